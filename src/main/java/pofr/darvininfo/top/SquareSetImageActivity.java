/*
 * Builds a square editing screen: a FrameLayout sized to the screen width holds a background image
 * and any number of StickerView overlays. The toolbar switches which strip is visible: background
 * thumbnails, quote categories, or the sticker transparency slider. Stickers are added by
 * addStickerView, which draws whatever Utils.bmp_sticker holds. That method runs after a sticker
 * is picked from the asset grid, or after SquareTeActivity returns RESULT_OK for request 101. A
 * gallery photo goes through SquareCropActivity and becomes the background. mCurrentView marks the
 * one sticker in edit mode, which the slider changes. Saving writes the square to a PNG and opens
 * DeleteShareActivity.
 */
package pofr.darvininfo.top;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import pofr.darvininfo.adapter.AllStickerGridAdapter;
import pofr.darvininfo.adapter.StatusAdapter;
import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;
import pofr.darvininfo.mycreation.DeleteShareActivity;

public class SquareSetImageActivity extends AppCompatActivity
{

    FrameLayout frame_layout;
    ImageView iv_add_text, iv_bg, iv_status, iv_save, iv_back, iv_choose_bg, iv_bg_image, iv_sticker;
    HorizontalScrollView hv_bg, hv_status;
    LinearLayout hv_sticker;
    SeekBar sb_sticker;
    CoustomTextView cText;

    /**
     * Asset paths of the form "sticker/<name>", filled once in onCreate. Grid positions in the
     * sticker dialog index straight into this list.
     */
    ArrayList<String> list_sticker = new ArrayList<>();
    /**
     * Set by add_Sticker_list and reused by the sticker dialog to open the chosen file, so
     * add_Sticker_list must run before show_sticker_dialog.
     */
    AssetManager assetManager;

    /**
     * Request codes for the gallery pick and the crop screen. The text screen uses the literal 101
     * instead.
     */
    private static final int PICK_PHOTO_FOR_SIMPLE = 2;
    private static final int EDT_ENHANCE = 3;

    /**
     * Static, so these outlive this instance. crop_uri is set before SquareCropActivity starts,
     * and crop_bmp is shown when that screen returns RESULT_OK for EDT_ENHANCE.
     */
    public static Bitmap crop_bmp;
    public static Uri crop_uri;
    TextView tv_layout_title;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square_set_image);
        // mInflater must be ready before add_bg_layout and add_status_layout, which inflate their
        // rows with it.
        mInflater = LayoutInflater.from(this);

        iv_add_text = findViewById(R.id.iv_add_text);
        iv_sticker = findViewById(R.id.iv_sticker);
        iv_bg = findViewById(R.id.iv_bg);
        iv_status = findViewById(R.id.iv_status);
        iv_save = findViewById(R.id.iv_save);
        tv_layout_title = findViewById(R.id.tv_layout_title);

        frame_layout = findViewById(R.id.frame_layout);
        iv_choose_bg = findViewById(R.id.iv_choose_bg);
        iv_bg_image = findViewById(R.id.iv_bg_image);
        iv_back = findViewById(R.id.iv_back);

        hv_bg = findViewById(R.id.hv_bg);
        hv_status = findViewById(R.id.hv_status);

        hv_sticker = findViewById(R.id.hv_sticker);
        sb_sticker = findViewById(R.id.sb_sticker);


        // The canvas is a square with both sides equal to the screen width. A 1080 px wide display
        // gives a 1080 by 1080 frame, which is also the size of the saved PNG.
        int screenWidth = get_screen_width();
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
        frame_layout.setLayoutParams(rlp);
        // Created before any sticker can be added, since addStickerView appends to it.
        mViews = new ArrayList<View>();

        iv_add_text.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                // Request 101 comes back through onActivityResult, which adds a sticker from
                // Utils.bmp_sticker.
                Intent i = new Intent(getApplicationContext(), SquareTeActivity.class);
                startActivityForResult(i, 101);

            }
        });

        // Fills list_sticker once, so each opening of the sticker dialog reuses the same list.
        add_Sticker_list();

        iv_sticker.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Opens the picker and at the same moment shows the transparency slider, so the
                // new sticker can be faded straight away.
                show_sticker_dialog();
                tv_layout_title.setText("Set Sticker Transparancy");
                hv_bg.setVisibility(View.GONE);
                hv_status.setVisibility(View.GONE);
                hv_sticker.setVisibility(View.VISIBLE);

            }
        });


        // Inflates the background thumbnails into their strip once; the button below only toggles
        // visibility.
        add_bg_layout();

        iv_bg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tv_layout_title.setText("Set Background");
                hv_bg.setVisibility(View.VISIBLE);
                hv_status.setVisibility(View.GONE);
                hv_sticker.setVisibility(View.GONE);
            }
        });

        iv_choose_bg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The picked image returns as PICK_PHOTO_FOR_SIMPLE and is then sent to the crop
                // screen rather than shown directly.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_PHOTO_FOR_SIMPLE);
            }
        });

        // Builds the quote category row; tapping a category opens show_status_dialog.
        add_status_layout();

        iv_status.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tv_layout_title.setText("Select Quotes");
                hv_bg.setVisibility(View.GONE);
                hv_status.setVisibility(View.VISIBLE);
                hv_sticker.setVisibility(View.GONE);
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
                onBackPressed();
            }
        });

        sb_sticker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Before the first sticker exists mCurrentView is null, so moving the slider does
                // nothing.
                if (mCurrentView != null) {

                    // Progress is divided by 100 to get the alpha. For example, 40 gives 0.4f, and
                    // only the sticker currently in edit changes.
                    mCurrentView.setALPHA(((float) progress / 100.0f));

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        });


    }


    /**
     * Renders the square frame, background and stickers together, into a PNG file. On success it
     * triggers a media scan and moves on to DeleteShareActivity. On a write failure it only shows
     * a toast and stays on this screen.
     */
    public void save_image()
    {

        // The current sticker is taken out of edit mode before capture, so it is drawn in its
        // normal state.
        if (mCurrentView != null)
        {
            mCurrentView.setInEdit(false);
        }

        // Forces the cache to build so getDrawingCache returns the current contents. The copy is
        // taken before the cache is disabled again.
        frame_layout.setDrawingCacheEnabled(true);
        frame_layout.buildDrawingCache(true);
        Bitmap b = Bitmap.createBitmap(frame_layout.getDrawingCache());
        frame_layout.setDrawingCacheEnabled(false);

        // The folder is Utils.file_name under the external storage root; this method does not
        // create it.
        String extr = Environment.getExternalStorageDirectory().toString() + "/" + Utils.file_name;

        Calendar cal = Calendar.getInstance();
        System.out.println("Current time => " + cal.getTime());

        // Names use second resolution, so two saves within the same second produce the same file
        // name.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = df.format(cal.getTime()) + ".png";

        File f = new File(extr, formattedDate);
        // The path is stored in Utils before the write so later screens can find the file.
        Utils.save_final_image_path = f.getAbsolutePath();

        try
        {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            FileOutputStream fos = new FileOutputStream(f);
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        }
        catch (Exception e)
        {
            // On failure the method returns here, so no scan runs and no navigation happens.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image Not Saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // The media store is asked to scan the file once it is written.
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{f.getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener()
                {
                    public void onScanCompleted(String path, Uri uri)
                    {
                    }
                });

        // Also sends the scan broadcast for the same file URI, as well as the scanFile call above.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f));
        sendBroadcast(intent);
        Toast.makeText(getApplicationContext(), "Image Save Successfully", Toast.LENGTH_SHORT).show();
        // Marks where the save came from before DeleteShareActivity opens. CLEAR_TOP with NEW_TASK
        // clears the activities above it in the stack.
        Utils.last_activity = "TextEditorSave";
        Intent i = new Intent(getApplicationContext(), DeleteShareActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }


    /**
     * Lists Utils.list_status, which a category tap in add_status_layout has just filled. Picking
     * an entry stores it in Utils.str_save_text, copies it to the clipboard and opens
     * SquareTeActivity with request 101. A successful result then adds a sticker.
     */
    public void show_status_dialog()
    {
        final Dialog dialog = new Dialog(SquareSetImageActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.raw_font_dialog);
        dialog.setTitle("Pick Background Image");

        TextView tv_dialog_title = dialog.findViewById(R.id.tv_title);
        tv_dialog_title.setText(Utils.str_dialog_title);

        ListView lstView = dialog.findViewById(R.id.list);
        lstView.setAdapter(new StatusAdapter(this, Utils.list_status));
        lstView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
            {
                dialog.dismiss();

                Utils.str_save_text = Utils.list_status.get(position);

                ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData text = ClipData.newPlainText("Copy", Utils.str_save_text);
                myClipboard.setPrimaryClip(text);
                Toast.makeText(getApplicationContext(), "Copy Status", Toast.LENGTH_SHORT).show();

                Intent i = new Intent(getApplicationContext(), SquareTeActivity.class);
                startActivityForResult(i, 101);


            }
        });
        dialog.show();
    }


    /**
     * Null until the first sticker is added; after that it points to the one sticker in edit mode.
     */
    private StickerView mCurrentView;
    /**
     * Stickers in the order they were added; a sticker is removed from here when its delete is
     * pressed.
     */
    private ArrayList<View> mViews;
    private LayoutInflater mInflater;

    /**
     * Wraps the current Utils.bmp_sticker in a new StickerView that fills the frame, so it can
     * move anywhere in the square. The new sticker becomes the current edit target.
     */
    private void addStickerView()
    {
        final StickerView stickerView = new StickerView(this);

        stickerView.setImageBitmap(Utils.bmp_sticker);

        stickerView.setOperationListener(new StickerView.OperationListener()
        {
            @Override
            public void onDeleteClick()
            {
                // The sticker is removed from both the list and the frame so neither keeps it.
                mViews.remove(stickerView);
                frame_layout.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerView stickerView)
            {
                // Tapping another sticker moves edit mode to it, so only one sticker is in edit at
                // a time.
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);
            }

            @Override
            public void onTop()
            {

            }
        });

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        frame_layout.addView(stickerView, layoutParams);
        mViews.add(stickerView);
        setCurrentEdit(stickerView);
    }


    private void setCurrentEdit(StickerView stickerView)
    {
        // The null check covers the first sticker, when no view is in edit yet.
        if (mCurrentView != null)
        {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerView;
        stickerView.setInEdit(true);
    }


    /**
     * Returns the width in pixels of the default display. onCreate uses it as the side of the
     * square canvas.
     */
    public int get_screen_width()
    {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // The text screen returned RESULT_OK, so a sticker is added from whatever is now in
        // Utils.bmp_sticker.
        if (requestCode == 101 && resultCode == RESULT_OK)
        {
            addStickerView();
        }

        if (requestCode == EDT_ENHANCE && resultCode == RESULT_OK)
        {

            // The cropped result becomes the background. selected_bg_id 0 together with a non-null
            // selected_bg_uri marks a photo background rather than a built-in one.
            iv_bg_image.setImageBitmap(crop_bmp);
            Utils.selected_bg_uri = crop_uri;
            Utils.selected_bg_id = 0;

        }

        if (requestCode == PICK_PHOTO_FOR_SIMPLE && resultCode == RESULT_OK)
        {
            // A cancelled or empty pick returns no data, and nothing further happens.
            if (null == data) return;


            // The URI is kept in the static crop_uri before the crop screen starts.
            crop_uri = data.getData();
            Intent in = new Intent(getApplicationContext(), SquareCropActivity.class);
            startActivityForResult(in, EDT_ENHANCE);
        }


    }


    /**
     * Reads the names in the "sticker" asset folder and adds each with its folder prefix so
     * AssetManager.open can use it directly. If the listing throws, the list stays as it was. Each
     * call appends again, so calling it a second time would list every sticker twice.
     */
    public void add_Sticker_list()
    {
        assetManager = getAssets();
        String[] sticker_names = null;
        try
        {
            sticker_names = assetManager.list("sticker");

            for (int i = 0; i < sticker_names.length; i++)
            {
                list_sticker.add("sticker/" + sticker_names[i]);
            }

        }
        catch (IOException e1)
        {

        }
    }


    /**
     * Shows every asset sticker in a grid. A tap decodes the chosen file into Utils.bmp_sticker
     * and adds it as a new sticker.
     */
    public void show_sticker_dialog()
    {
        final Dialog dialog = new Dialog(SquareSetImageActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sticker_dialog);
        dialog.setTitle("Pick Background Image");
        GridView lstView = dialog.findViewById(R.id.grid);

        lstView.setAdapter(new AllStickerGridAdapter(getApplicationContext(), list_sticker));
        lstView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3)
            {
                dialog.dismiss();
                try
                {
                    // pos is the grid position, and it matches the index in list_sticker used by
                    // the adapter.
                    InputStream sticker_stream = assetManager.open(list_sticker.get(pos));
                    Bitmap bit = BitmapFactory.decodeStream(sticker_stream);
                    sticker_stream.close();
                    Utils.bmp_sticker = bit;

                    addStickerView();
                }
                catch (IOException e)
                {
                    // On failure the error is logged and no sticker is added.
                    Log.e("message: ", e.getMessage());
                }
            }
        });
        dialog.show();
    }


    /**
     * Puts three built-in backgrounds into the horizontal strip. Each thumbnail's id is set to its
     * list index, and the click handler reads that id back as the index.
     */
    public void add_bg_layout()
    {
        ArrayList<Integer> list_bg = new ArrayList<Integer>();
        list_bg.clear();

        list_bg.add(R.mipmap.bg1);
        list_bg.add(R.mipmap.bg2);
        list_bg.add(R.mipmap.bg3);

        LinearLayout container_view = findViewById(R.id.ll_horizontal_view);

        for (int i = 0; i < list_bg.size(); i++)
        {
            View hor_view = mInflater.inflate(R.layout.raw_item_bg_hv, null);

            ImageView iv_title = hor_view.findViewById(R.id.hor_image_item);
            // For example, the third thumbnail gets id 2, and a tap on it loads list_bg.get(2),
            // which is bg3.
            iv_title.setId(i);

            iv_title.setImageResource(list_bg.get(i));
            iv_title.setVisibility(View.VISIBLE);

            iv_title.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                    // Clearing crop_bmp and the URI and storing the resource id marks the
                    // background as a built-in one, not a cropped photo.
                    crop_bmp = null;
                    int id = view.getId();
                    iv_bg_image.setImageResource(list_bg.get(id));
                    Utils.selected_bg_uri = null;
                    Utils.selected_bg_id = list_bg.get(id);

                }
            });

            container_view.addView(hor_view);
        }
    }


    /**
     * Builds 24 category rows: 12 English labels and, in the same order, 12 labels in Devanagari
     * script. Each row's id is its index. A tap clears Utils.list_status, matches the label to one
     * loader in Utils, sets the dialog title and opens show_status_dialog.
     */
    public void add_status_layout()
    {

        final ArrayList<String> list_status_dialog = new ArrayList<String>();

        list_status_dialog.clear();
        list_status_dialog.add("Attitude");
        list_status_dialog.add("Awesome");
        list_status_dialog.add("Funny");
        list_status_dialog.add("Birthday");
        list_status_dialog.add("Friendship");
        list_status_dialog.add("Self Motivation");
        list_status_dialog.add("Love");
        list_status_dialog.add("Sad");
        list_status_dialog.add("Girlfriend");
        list_status_dialog.add("Good Morning");
        list_status_dialog.add("Good Afternoon");
        list_status_dialog.add("Good Night");
        list_status_dialog.add("एटीट्यूड");
        list_status_dialog.add("बेहतरीन");
        list_status_dialog.add("मजेदार");
        list_status_dialog.add("जन्मदिन");
        list_status_dialog.add("मित्रता");
        list_status_dialog.add("स्व प्रेरणा");
        list_status_dialog.add("मोहब्बत");
        list_status_dialog.add("दुखी");
        list_status_dialog.add("प्रेमिका");
        list_status_dialog.add("शुभ प्रभात");
        list_status_dialog.add("शुभ दोपहर");
        list_status_dialog.add("शुभ रात्रि");


        LinearLayout container_view = findViewById(R.id.ll_status_hv);

        for (int i = 0; i < list_status_dialog.size(); i++)
        {
            final View status_view = mInflater.inflate(R.layout.raw_status_hv, null);

            TextView txt_title = status_view.findViewById(R.id.txt_status_hv);
            txt_title.setId(i);
            // The click handler reads view.getId() on status_view, so that view must hold the
            // index, not only the TextView.
            status_view.setId(i);

            txt_title.setText(list_status_dialog.get(i));
            txt_title.setVisibility(View.VISIBLE);

            status_view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Cleared first so the chosen loader fills an empty list instead of adding to
                    // the previous category.
                    Utils.list_status.clear();

                    // The labels are all different, so at most one of these checks matches per
                    // tap; an unmatched label leaves the list empty.
                    if (list_status_dialog.get(view.getId()).equals("Attitude"))
                    {
                        Utils.str_dialog_title = "Attitude";
                        Utils.load_english_Attitude();
                    }

                    if (list_status_dialog.get(view.getId()).equals("Awesome"))
                    {
                        Utils.str_dialog_title = "Awesome";
                        Utils.load_english_Awesome();
                    }

                    if (list_status_dialog.get(view.getId()).equals("Funny"))
                    {
                        Utils.str_dialog_title = "Funny";
                        Utils.load_english_Funny();
                    }
                    if (list_status_dialog.get(view.getId()).equals("Birthday"))
                    {
                        Utils.str_dialog_title = "Birthday";
                        Utils.load_english_Birthday();
                    }
                    if (list_status_dialog.get(view.getId()).equals("Friendship"))
                    {
                        Utils.str_dialog_title = "Friendship";
                        Utils.load_english_Friendship();
                    }
                    if (list_status_dialog.get(view.getId()).equals("Self Motivation"))
                    {
                        Utils.str_dialog_title = "Self Motivation";
                        Utils.load_english_Self_Motivation();
                    }
                    if (list_status_dialog.get(view.getId()).equals("Love"))
                    {
                        Utils.str_dialog_title = "Love";
                        Utils.load_english_Love();
                    }
                    if (list_status_dialog.get(view.getId()).equals("Sad"))
                    {
                        Utils.str_dialog_title = "Sad";
                        Utils.load_english_Sad();
                    }
                    if (list_status_dialog.get(view.getId()).equals("Girlfriend"))
                    {
                        Utils.str_dialog_title = "Girlfriend";
                        Utils.load_english_Girlfriend();
                    }
                    if (list_status_dialog.get(view.getId()).equals("Good Morning"))
                    {
                        Utils.str_dialog_title = "Good Morning";
                        Utils.load_english_Good_Morning();
                    }
                    if (list_status_dialog.get(view.getId()).equals("Good Afternoon"))
                    {
                        Utils.str_dialog_title = "Good Afternoon";
                        Utils.load_english_Good_Afternoon();
                    }
                    if (list_status_dialog.get(view.getId()).equals("Good Night"))
                    {
                        Utils.str_dialog_title = "Good Night";
                        Utils.load_english_Good_Night();
                    }

                    // The Devanagari labels map to the load_hindi_ loaders in the same order as
                    // the English ones above.
                    if (list_status_dialog.get(view.getId()).equals("एटीट्यूड"))
                    {
                        Utils.str_dialog_title = "एटीट्यूड";
                        Utils.load_hindi_Attitude();
                    }

                    if (list_status_dialog.get(view.getId()).equals("बेहतरीन"))
                    {
                        Utils.str_dialog_title = "बेहतरीन";
                        Utils.load_hindi_Awesome();
                    }

                    if (list_status_dialog.get(view.getId()).equals("मजेदार"))
                    {
                        Utils.str_dialog_title = "मजेदार";
                        Utils.load_hindi_Funny();
                    }
                    if (list_status_dialog.get(view.getId()).equals("जन्मदिन"))
                    {
                        Utils.str_dialog_title = "जन्मदिन";
                        Utils.load_hindi_Birthday();
                    }
                    if (list_status_dialog.get(view.getId()).equals("मित्रता"))
                    {
                        Utils.str_dialog_title = "मित्रता";
                        Utils.load_hindi_Friendship();
                    }
                    if (list_status_dialog.get(view.getId()).equals("स्व प्रेरणा"))
                    {
                        Utils.str_dialog_title = "स्व प्रेरणा";
                        Utils.load_hindi_Self_Motivation();
                    }
                    if (list_status_dialog.get(view.getId()).equals("मोहब्बत"))
                    {
                        Utils.str_dialog_title = "मोहब्बत";
                        Utils.load_hindi_Love();
                    }
                    if (list_status_dialog.get(view.getId()).equals("दुखी"))
                    {
                        Utils.str_dialog_title = "दुखी";
                        Utils.load_hindi_Sad();
                    }
                    if (list_status_dialog.get(view.getId()).equals("प्रेमिका"))
                    {
                        Utils.str_dialog_title = "प्रेमिका";
                        Utils.load_hindi_Girlfriend();
                    }
                    if (list_status_dialog.get(view.getId()).equals("शुभ प्रभात"))
                    {
                        Utils.str_dialog_title = "शुभ प्रभात";
                        Utils.load_hindi_Good_Morning();
                    }

                    if (list_status_dialog.get(view.getId()).equals("शुभ दोपहर"))
                    {
                        Utils.str_dialog_title = "शुभ दोपहर";
                        Utils.load_hindi_Good_Afternoon();
                    }
                    if (list_status_dialog.get(view.getId()).equals("शुभ रात्रि"))
                    {
                        Utils.str_dialog_title = "शुभ रात्रि";
                        Utils.load_hindi_Good_Night();
                    }


                    // Runs after the loader, so the dialog shows the freshly filled list.
                    show_status_dialog();
                }
            });

            container_view.addView(status_view);
        }
    }

    @Override
    public void onBackPressed()
    {
        // finish is called after the default back handling, so leaving is explicit.
        super.onBackPressed();
        finish();
    }

}
