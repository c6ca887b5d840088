/*
 * Shows one saved image and lets the user delete or share it. The file path comes from the shared
 * Utils.save_final_image_path and the back behaviour from Utils.last_activity, so callers must set
 * both before starting this screen. Delete asks for confirmation, removes the file, asks the media
 * scanner to forget it and reopens the saved-work list. Share passes a FileProvider content URI to
 * the system chooser.
 */
package pofr.darvininfo.mycreation;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdView;

import java.io.File;

import pofr.darvininfo.gardenphotoframespofr.MainActivity;
import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;

public class DeleteShareActivity extends AppCompatActivity {

    ImageView iv1,btn_delete,btn_share,iv_back;
    File imgFile;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_share);
        mAdView = findViewById(R.id.adView);
        Utils.show_banner_ads(getApplicationContext(),mAdView);
        iv1=findViewById(R.id.iv1);
        btn_delete=findViewById(R.id.btn_delete);
        btn_share=findViewById(R.id.btn_share);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Read once here; the delete and share handlers both work on this same File.
        imgFile = new  File(Utils.save_final_image_path);

        // A missing file or a decode failure leaves the preview empty with no message.
        try{
            if(imgFile.exists())
            {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                iv1.setImageBitmap(myBitmap);

            }
        }catch (Exception e){}

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(DeleteShareActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.delete_dialog);
                dialog.setTitle("Pick Background Image");

                final Button yes = dialog.findViewById(R.id.yes);

                final  Button no =dialog.findViewById(R.id.no);

                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        try{
                            // If the file is already gone, the dialog just closes and the screen
                            // stays as it is.
                            if(imgFile.exists()){

                                // The toast appears only when the delete works, but the rescan and
                                // the return to the list run either way.
                                if (imgFile.delete()) {
                                    Toast.makeText(getApplicationContext(), "Image Deleted", Toast.LENGTH_SHORT).show();
                                }

                                // The media store is asked to rescan after the delete, and the
                                // broadcast below does the same thing through the older intent.
                                MediaScannerConnection.scanFile(getApplicationContext(),
                                        new String[] { imgFile.getAbsolutePath() }, null,
                                        new MediaScannerConnection.OnScanCompletedListener() {
                                            public void onScanCompleted(String path, Uri uri) {
                                            }
                                        });
                                sendBroadcast(new Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                                        .fromFile(imgFile)));


                                // With CLEAR_TOP and the standard launch mode, an existing list
                                // screen in the task is finished and created again, so its
                                // onCreate reads the folder afresh and leaves out the deleted
                                // file.
                                Intent intent = new Intent(getApplicationContext(),MyWorkActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }catch (Exception e){}
                    }
                });
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();

                    }
                });
                dialog.show();

            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The authority must match a FileProvider declared by the app, and the file must
                // lie under one of its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                        "pofr.darvininfo.gardenphotoframespofr.fileprovider", imgFile);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, photoURI);
                startActivity(Intent.createChooser(share, "Share with"));
            }
        });

    }
    @Override
    public void onBackPressed() {
        // The two checks are separate, and a value other than these two makes back do nothing.
        if(Utils.last_activity.equals("MyWork"))
        {
            finish();
        }
        if(Utils.last_activity.equals("TextEditorSave"))
        {
            // Cleared before leaving so a later visit does not take the same route again.
            Utils.last_activity="";
            Intent intent = new Intent(getApplicationContext(),MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
