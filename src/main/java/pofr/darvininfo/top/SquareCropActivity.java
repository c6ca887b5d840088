/*
 * Takes the image at SquareSetImageActivity.crop_uri, decodes it, stores its largest centred
 * square in SquareSetImageActivity.crop_bmp and shows the result. The done icon finishes with
 * RESULT_OK so the caller knows to read crop_bmp; back finishes without setting a result. If the
 * image cannot be opened, the screen closes at once.
 */
package pofr.darvininfo.top;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

import pofr.darvininfo.gardenphotoframespofr.R;

/**
 * Crops the picked photo, SquareSetImageActivity.crop_uri, to its centred square and shows it;
 * done hands it back in SquareSetImageActivity.crop_bmp.
 */
public class SquareCropActivity extends AppCompatActivity
{
    ImageView iv_crop, iv_back, iv_done;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square_crop);
        iv_crop = findViewById(R.id.iv_crop);
        iv_back = findViewById(R.id.iv_back);
        iv_done = findViewById(R.id.iv_done);

        try
        {
            InputStream in = getContentResolver().openInputStream(SquareSetImageActivity.crop_uri);
            Bitmap photo = BitmapFactory.decodeStream(in);
            in.close();
            // The side is the shorter edge and the offsets split the surplus evenly, so a 4000 by
            // 3000 photo gives a 3000 square starting at x 500, y 0.
            int size = Math.min(photo.getWidth(), photo.getHeight());
            SquareSetImageActivity.crop_bmp = Bitmap.createBitmap(photo, (photo.getWidth() - size) / 2,
                    (photo.getHeight() - size) / 2, size, size);
            iv_crop.setImageBitmap(SquareSetImageActivity.crop_bmp);
        }
        catch (IOException e)
        {
            Log.e("message: ", e.getMessage());
            // Closing here means the caller gets no RESULT_OK, and crop_bmp keeps whatever it
            // held.
            finish();
        }

        iv_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

        iv_done.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
