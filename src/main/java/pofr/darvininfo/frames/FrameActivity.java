/*
 * Runs the frame editor. onCreate lists the asset names under frames into the shared
 * Utils.list_frames, gives that list to the grid's adapter, and shows the frame at
 * Utils.cnt_cur_frame over a square area. A photo is decoded into bmp_photo and shown under the
 * frame, either when it is picked or when it comes back from the effect screen. The photo goes to
 * the effect screen and back through Utils.bmp_after_filter. Saving draws the whole layout, photo
 * and frame together, into one bitmap, writes it as PNG and stores its path in
 * Utils.save_final_image_path before opening DeleteShareActivity.
 */
package pofr.darvininfo.frames;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;
import pofr.darvininfo.mycreation.DeleteShareActivity;

/**
 * Frame screen: the picked photo under the current frame from assets/frames. The effect icon
 * hands the photo to FilterImageActivity, and save writes photo and frame as one PNG.
 */
public class FrameActivity extends AppCompatActivity
{
    /**
     * Request codes that onActivityResult tells apart, so the two values must differ.
     */
    private static final int PICK_PHOTO = 1;
    private static final int APPLY_EFFECT = 2;
    /**
     * Prefix of every URI in Utils.list_frames; set_frame_image strips exactly this many
     * characters to get the asset path back, so both sides must use the same string.
     */
    private static final String ASSET_URI = "file:///android_asset/";

    /** The frame over the photo; set_frame_image reaches it from FrameListAdapter. */
    static ImageView iv_frame;

    FrameLayout frame_layout;
    ImageView iv_photo, iv_back, iv_save, iv_pick, iv_effect;
    GridView grid;
    /**
     * The photo under the frame; null until one is picked, which the effect button checks before
     * handing it on.
     */
    Bitmap bmp_photo;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);

        frame_layout = findViewById(R.id.frame_layout);
        iv_photo = findViewById(R.id.iv_photo);
        iv_frame = findViewById(R.id.iv_frame);
        iv_back = findViewById(R.id.iv_back);
        iv_save = findViewById(R.id.iv_save);
        iv_pick = findViewById(R.id.iv_pick);
        iv_effect = findViewById(R.id.iv_effect);
        grid = findViewById(R.id.grid);

        // Square at full screen width, as in the square editor.
        int width = getResources().getDisplayMetrics().widthPixels;
        // The saved PNG takes this layout's size, so a 1080-pixel-wide screen gives a 1080 by 1080
        // image.
        frame_layout.setLayoutParams(new LinearLayout.LayoutParams(width, width));

        // The list is static and outlives this screen, so it is emptied first; otherwise each
        // visit would append the frames again and the grid would show each one twice or more.
        Utils.list_frames.clear();
        try
        {
            for (String name : getAssets().list("frames"))
            {
                Utils.list_frames.add(ASSET_URI + "frames/" + name);
            }
        }
        catch (IOException e)
        {
            Log.e("message: ", e.getMessage());
        }
        grid.setAdapter(new FrameListAdapter(this, Utils.list_frames));
        // cnt_cur_frame keeps its value between visits; the bound check skips showing a frame when
        // the index is past the list, as with an empty frames folder.
        if (Utils.cnt_cur_frame < Utils.list_frames.size())
        {
            // uri_frame has to be set first, because set_frame_image reads it rather than taking
            // an argument.
            Utils.uri_frame = Uri.parse(Utils.list_frames.get(Utils.cnt_cur_frame));
            set_frame_image();
        }

        iv_pick.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The picked image comes back to onActivityResult under PICK_PHOTO.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_PHOTO);
            }
        });

        iv_effect.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (bmp_photo == null)
                {
                    Toast.makeText(getApplicationContext(), "Pick a photo first", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The filter screen gets the photo through this shared field, and onActivityResult
                // reads the same field back on RESULT_OK.
                Utils.bmp_after_filter = bmp_photo;
                startActivityForResult(new Intent(getApplicationContext(), FilterImageActivity.class), APPLY_EFFECT);
            }
        });

        iv_save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                save_image();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
    }

    /** Shows the frame at Utils.uri_frame, a file:///android_asset/ URI, over the photo. */
    public static void set_frame_image()
    {
        try
        {
            InputStream in = iv_frame.getContext().getAssets().open(
                    Utils.uri_frame.toString().substring(ASSET_URI.length()));
            iv_frame.setImageBitmap(BitmapFactory.decodeStream(in));
            in.close();
        }
        catch (IOException e)
        {
            Log.e("message: ", e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // data is checked because a cancelled pick can come back without an Intent; an IOException
        // leaves the previous photo on screen.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null)
        {
            try
            {
                InputStream in = getContentResolver().openInputStream(data.getData());
                bmp_photo = BitmapFactory.decodeStream(in);
                in.close();
                iv_photo.setImageBitmap(bmp_photo);
            }
            catch (IOException e)
            {
                Log.e("message: ", e.getMessage());
            }
        }
        // Only RESULT_OK takes the filtered bitmap; otherwise bmp_photo and the view keep the
        // photo as it was.
        if (requestCode == APPLY_EFFECT && resultCode == RESULT_OK)
        {
            bmp_photo = Utils.bmp_after_filter;
            iv_photo.setImageBitmap(bmp_photo);
        }
    }

    /** Writes photo and frame to a timestamped PNG in the save folder, then opens DeleteShareActivity. */
    public void save_image()
    {
        // Drawing the layout captures what its children show, the photo with the frame on top, at
        // the layout's own size.
        Bitmap b = Bitmap.createBitmap(frame_layout.getWidth(), frame_layout.getHeight(), Bitmap.Config.ARGB_8888);
        frame_layout.draw(new Canvas(b));

        String name = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime()) + ".png";
        File f = new File(Environment.getExternalStorageDirectory() + "/" + Utils.file_name, name);
        // The path is set before writing; when the write throws, the method returns before
        // DeleteShareActivity is opened.
        Utils.save_final_image_path = f.getAbsolutePath();
        try
        {
            FileOutputStream fos = new FileOutputStream(f);
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        }
        catch (IOException e)
        {
            Log.e("message: ", e.getMessage());
            Toast.makeText(getApplicationContext(), "Image Not Saved", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getApplicationContext(), "Image Save Successfully", Toast.LENGTH_SHORT).show();
        // Marks this as a fresh save, not a file opened from My Work.
        Utils.last_activity = "TextEditorSave";
        Intent i = new Intent(getApplicationContext(), DeleteShareActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, a DeleteShareActivity already in the task is brought up
        // and the activities above it are closed, instead of a second copy being stacked.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
