/*
 * Holds, in static fields, the values the screens pass to each other: the save folder and last
 * saved path, the origin marker for DeleteShareActivity, the category title and quotes, the frame
 * list and current frame, and bitmaps moving to and from the text and filter screens. The values
 * last as long as the process, so a screen must set what the next one reads before starting it.
 * The loaders come in an English and a Hindi set of twelve each, and every one passes four fixed
 * quotes through set_status.
 */
package pofr.darvininfo.gardenphotoframespofr;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * State shared between the screens, and the quote loaders. Each loader leaves exactly its
 * category's quotes in list_status.
 */
public class Utils
{
    /** Folder under external storage that holds the saved images. */
    public static String file_name = "PhotoFrames";
    /**
     * Absolute path of the last image FrameActivity.save_image aimed to write, set before the
     * write itself.
     */
    public static String save_final_image_path;
    /** Where DeleteShareActivity was opened from: "MyWork", "TextEditorSave" or "". */
    public static String last_activity = "";

    /**
     * str_status is the title QuotesListActivity shows; str_save_text is a starting text that
     * SquareTeActivity takes once and then sets back to null.
     */
    public static String str_dialog_title, str_status, str_save_text;

    /**
     * QuotesListActivity and ViewStatusActivity read this list directly, so a loader has to run
     * before either screen opens.
     */
    public static ArrayList<String> list_status = new ArrayList<>();
    /**
     * Asset URIs of the frames, rebuilt by FrameActivity.onCreate; cnt_cur_frame is an index into
     * it.
     */
    public static ArrayList<String> list_frames = new ArrayList<>();
    public static ArrayList<String> list_specific_hr_image = new ArrayList<>();

    /**
     * bmp_sticker carries the text screen's rendered text out; bmp_after_filter carries a photo
     * into the filter screen and its result back.
     */
    public static Bitmap bmp_sticker, bmp_after_filter;

    public static Uri selected_bg_uri;
    public static int selected_bg_id;

    /**
     * Index of the frame shown when FrameActivity opens; FrameActivity uses it only while it is
     * below list_frames' size.
     */
    public static int cnt_cur_frame;
    public static Uri uri_frame;

    /**
     * Page at which ViewStatusActivity opens, as an index into list_status.
     */
    public static int current_item;

    /**
     * Requests a default ad for the given banner view.
     */
    public static void show_banner_ads(Context context, AdView adView)
    {
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Clearing and refilling in place keeps the same list object, so anything already holding
     * Utils.list_status sees the new quotes through that same reference.
     */
    private static void set_status(String... quotes)
    {
        list_status.clear();
        Collections.addAll(list_status, quotes);
    }

    /**
     * The English loaders, one per entry of MainActivity.english_names, are declared in a
     * different order from that array, so they match their categories by name, not by position.
     */
    public static void load_english_Attitude()
    {
        set_status("I am not perfect, but I am always myself.",
                "My style, my rules, my life.",
                "Walk like you own the garden.",
                "Silence is my loudest answer.");
    }

    public static void load_english_Awesome()
    {
        set_status("Today is a good day to be awesome.",
                "Every flower blooms in its own time.",
                "Small steps still move you forward.",
                "Be the sunshine in someone's cloudy day.");
    }

    public static void load_english_Funny()
    {
        set_status("I am on a seafood diet: I see food and I eat it.",
                "My bed and I are in a serious relationship.",
                "I tried to be normal once. Worst two minutes ever.",
                "Coffee first, then we can talk.");
    }

    public static void load_english_Birthday()
    {
        set_status("Happy birthday! May your year bloom like a garden.",
                "Another year older, another year wiser.",
                "Wishing you cake, laughter and good friends.",
                "Celebrate today, you deserve it.");
    }

    public static void load_english_Friendship()
    {
        set_status("A true friend is a flower that never fades.",
                "Friends make the good times better.",
                "With you, every road is shorter.",
                "Side by side or miles apart, friends stay close at heart.");
    }

    public static void load_english_Self_Motivation()
    {
        set_status("Believe you can and you are halfway there.",
                "Start where you are, use what you have.",
                "Doubt kills more dreams than failure does.",
                "Work hard in silence, let success make the noise.");
    }

    public static void load_english_Love()
    {
        set_status("You are my favourite place to be.",
                "Love grows where kindness is planted.",
                "Every moment with you is a gift.",
                "My heart smiles when I think of you.");
    }

    public static void load_english_Sad()
    {
        set_status("Some smiles hide a thousand tears.",
                "It hurts when memories stay and people leave.",
                "I am fine is the biggest lie I tell.",
                "Rain hides the tears of the sky.");
    }

    public static void load_english_Girlfriend()
    {
        set_status("You are the reason I smile for no reason.",
                "My girlfriend, my best friend, my everything.",
                "With you, ordinary days feel special.",
                "You light up my world like nobody else.");
    }

    public static void load_english_Good_Morning()
    {
        set_status("Good morning! Let the sun fill your day with light.",
                "Wake up, smile, and start again.",
                "A fresh morning, a fresh chance.",
                "Good morning, have a blooming day.");
    }

    public static void load_english_Good_Afternoon()
    {
        set_status("Good afternoon! Keep going, the day is still yours.",
                "A calm afternoon is a gift to enjoy.",
                "Take a break and smile, good afternoon.",
                "Half the day is done, make the rest count.");
    }

    public static void load_english_Good_Night()
    {
        set_status("Good night, sleep tight, dream bright.",
                "Let the stars watch over your dreams.",
                "Rest well, tomorrow is a new page.",
                "Close your eyes and let the day go.");
    }

    /**
     * The Hindi loaders pair with MainActivity.hindi_names by category name in the same way,
     * twelve of them, four quotes each.
     */
    public static void load_hindi_Attitude()
    {
        set_status("मैं जैसा हूँ, वैसा ही रहूँगा।",
                "मेरा अंदाज़, मेरे नियम।",
                "खामोशी ही मेरा सबसे बड़ा जवाब है।",
                "हम भीड़ में नहीं, अपनी पहचान में जीते हैं।");
    }

    public static void load_hindi_Awesome()
    {
        set_status("आज का दिन बेहतरीन बनाओ।",
                "हर फूल अपने समय पर खिलता है।",
                "छोटे कदम भी आगे ले जाते हैं।",
                "किसी के दिन की धूप बनो।");
    }

    public static void load_hindi_Funny()
    {
        set_status("मेरा बिस्तर मुझसे सबसे ज़्यादा प्यार करता है।",
                "पहले चाय, फिर बात।",
                "सोमवार को मेरी छुट्टी होनी चाहिए।",
                "डाइट कल से शुरू करेंगे।");
    }

    public static void load_hindi_Birthday()
    {
        set_status("जन्मदिन की हार्दिक शुभकामनाएँ!",
                "आपका हर साल खुशियों से भरा रहे।",
                "केक, हँसी और ढेर सारा प्यार।",
                "आज का दिन आपके नाम।");
    }

    public static void load_hindi_Friendship()
    {
        set_status("सच्चा दोस्त कभी साथ नहीं छोड़ता।",
                "दोस्तों के साथ हर रास्ता छोटा लगता है।",
                "दोस्ती दिल का रिश्ता है।",
                "दूर रहकर भी दोस्त पास रहते हैं।");
    }

    public static void load_hindi_Self_Motivation()
    {
        set_status("खुद पर भरोसा रखो, रास्ता मिल जाएगा।",
                "जहाँ हो वहीं से शुरू करो।",
                "मेहनत चुपचाप करो, सफलता शोर करेगी।",
                "हार मानना सबसे बड़ी हार है।");
    }

    public static void load_hindi_Love()
    {
        set_status("तुम मेरी सबसे प्यारी जगह हो।",
                "प्यार वहीं बढ़ता है जहाँ अपनापन हो।",
                "तुम्हारे साथ हर पल खास है।",
                "तुम्हें सोचकर दिल मुस्कुराता है।");
    }

    public static void load_hindi_Sad()
    {
        set_status("कुछ मुस्कानें हज़ार आँसू छुपाती हैं।",
                "यादें रह जाती हैं, लोग चले जाते हैं।",
                "मैं ठीक हूँ, यही सबसे बड़ा झूठ है।",
                "बारिश आसमान के आँसू छुपा लेती है।");
    }

    public static void load_hindi_Girlfriend()
    {
        set_status("तुम ही मेरी मुस्कान की वजह हो।",
                "मेरी प्रेमिका, मेरी सबसे अच्छी दोस्त।",
                "तुम्हारे साथ हर दिन खास लगता है।",
                "तुमसे ही मेरी दुनिया रोशन है।");
    }

    public static void load_hindi_Good_Morning()
    {
        set_status("सुप्रभात! आपका दिन रोशनी से भरा हो।",
                "उठो, मुस्कुराओ और नई शुरुआत करो।",
                "नई सुबह, नया मौका।",
                "आपका दिन फूलों सा खिले।");
    }

    public static void load_hindi_Good_Afternoon()
    {
        set_status("शुभ दोपहर! दिन अभी बाकी है।",
                "थोड़ा आराम करो और मुस्कुराओ।",
                "आधा दिन बीत गया, बाकी को खास बनाओ।",
                "दोपहर की धूप में भी ताज़गी रखो।");
    }

    public static void load_hindi_Good_Night()
    {
        set_status("शुभ रात्रि, मीठे सपने।",
                "तारे आपके सपनों की रखवाली करें।",
                "आराम करो, कल नया पन्ना है।",
                "आँखें बंद करो और दिन को जाने दो।");
    }
}
