/*
 * Drives the editor screen under Robolectric with native graphics, so pixels, text widths and
 * layout sizes are real values that can be asserted. Each test starts the launcher activity afresh
 * in launch, then acts through view clicks and touch events, running posted work with idle after
 * each step. Results are checked on the frame's child views, on bitmaps drawn from the frame, on
 * started intents and on files written under the public Pictures folder. Share's static fields
 * carry quotes and the edited bitmap between screens, so some tests reach the next screen's
 * outcome through them.
 */
package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.AllActivities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.Activities.ShareActivity;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.R;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Utill.FillStaticDataUtill;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.activity.QuotesCategoryActivity;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.share.Share;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.Utils.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuotesMakerTest {

    private ActivityController<? extends Activity> controller;
    private QuotesMaker activity;
    private FrameLayout frame;
    /**
     * Read from the application before launch; the colour and shadow tests compare sticker colours
     * against positions in it, so palette[2] is expected after tapping swatch 2.
     */
    private final int[] palette = FillStaticDataUtill.textColor(RuntimeEnvironment.getApplication());

    /** Starts the screen the way the launcher does: the manifest's MAIN/LAUNCHER activity. */
    @Before
    public void launch() throws Exception {
        // The launcher intent comes from the manifest, so if a different activity becomes the
        // launcher, the cast to QuotesMaker fails here rather than inside a test.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup runs create, start, post-create, resume and visible, so the views are attached and
        // laid out before idle runs.
        controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        activity = (QuotesMaker) controller.get();
        frame = activity.findViewById(R.id.frame_main_image);
        // Lets work posted during onCreate and onResume run before any test reads the views.
        idle();
    }

    private static void idle() {
        // idleFor advances the paused looper's clock by 100 ms and runs the tasks posted with
        // delays up to that point, not only those due now.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * findViewHolderForAdapterPosition returns null for an item that is not laid out, so every
     * position used must be on screen; otherwise this fails with NullPointerException.
     */
    private void clickItem(int recyclerId, int position) {
        ((RecyclerView) activity.findViewById(recyclerId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The text stickers: the frame's views after img_main, img_tint and sticker_view. */
    private TextView sticker(int index) {
        return (TextView) frame.getChildAt(3 + index);
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static int pixel(ImageView imageView) {
        // The ImageView must hold a BitmapDrawable; any other drawable fails the cast.
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap().getPixel(1, 1);
    }

    private static int drawablePixel(int drawableId, int x, int y) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawableId).getPixel(x, y);
    }

    private static File writePng(File file, int color) throws IOException {
        // A 4x4 PNG of one colour, so any pixel read after decoding is that colour.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private Bitmap drawFrame() {
        // Draws the frame offscreen at its current laid-out size; a width or height of 0 would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void opensFromLauncherAndWritesScreenshot() throws IOException {
        ImageView imgMain = activity.findViewById(R.id.img_main);
        // At launch the main image shows background_image_5, and its height is the screen width ×
        // 360 / 240, rounded up: a 480-pixel screen gives 720.
        assertEquals(drawablePixel(R.drawable.background_image_5, 1, 1), pixel(imgMain));
        assertEquals((int) Math.ceil(Share.screenWidth * 360 / 240f), imgMain.getLayoutParams().height);
        assertEquals(View.VISIBLE, visibility(R.id.layout_include_text_style_menu));
        // The emoji adapter is already filled at launch, before the sticker button is ever tapped.
        assertEquals(87, ((RecyclerView) activity.findViewById(R.id.logosrecycle)).getAdapter().getItemCount());

        // Draws the whole window into target/quotes-maker.png, relative to the working directory,
        // as a visual record; nothing is asserted about the image.
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/quotes-maker.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void addsSelectedStickersThatMoveByDragging() {
        // Each add selects the newest sticker, so after two adds only the second one has a border.
        click(R.id.layout_add_new_sticker);
        click(R.id.layout_add_new_sticker);
        assertNull(sticker(0).getBackground());
        assertNotNull(sticker(1).getBackground());

        float x = sticker(0).getX();
        // The down event at raw (10,10) stores the offset x − 10, and the move to (60,40) sets x
        // to 60 + x − 10, that is x + 50. The down also moves the selection and its border to this
        // sticker.
        sticker(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        sticker(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60, 40, 0));
        assertEquals(x + 50, sticker(0).getX(), 0.01);
        assertNotNull(sticker(0).getBackground());
        assertNull(sticker(1).getBackground());
    }

    @Test
    public void formatsSelectedText() {
        click(R.id.layout_add_new_sticker);
        click(R.id.layout_text_format);
        assertEquals(View.VISIBLE, visibility(R.id.layout_text_align));
        click(R.id.layout_bold_text);
        click(R.id.layout_underline_text);
        click(R.id.layout_center_align_text);
        // Bold and underline toggle by XOR on the paint flags, so one tap each turns both on, and
        // the second bold tap turns bold off again.
        assertEquals(Paint.FAKE_BOLD_TEXT_FLAG | Paint.UNDERLINE_TEXT_FLAG,
                sticker(0).getPaintFlags() & (Paint.FAKE_BOLD_TEXT_FLAG | Paint.UNDERLINE_TEXT_FLAG));
        // Only the horizontal bits are compared, because TextView adds a vertical gravity whenever
        // none is given.
        assertEquals(Gravity.CENTER_HORIZONTAL, sticker(0).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        click(R.id.layout_right_align_text);
        assertEquals(Gravity.RIGHT, sticker(0).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        click(R.id.layout_bold_text);
        assertEquals(0, sticker(0).getPaintFlags() & Paint.FAKE_BOLD_TEXT_FLAG);
    }

    @Test
    public void colourSwatchColoursTextAndShowsAsChosen() {
        click(R.id.layout_add_new_sticker);
        click(R.id.layout_color);
        // Tapping swatch 2 colours the sticker text with palette[2], stores 2 as the selection and
        // moves the accent frame to that swatch.
        clickItem(R.id.recycler_include_bottom_text_color, 2);
        assertEquals(palette[2], sticker(0).getCurrentTextColor());
        assertEquals(2, activity.adapterTextColor.selectedColor);
        RecyclerView swatches = activity.findViewById(R.id.recycler_include_bottom_text_color);
        assertEquals(activity.getResources().getColor(R.color.colorAccent),
                ((ColorDrawable) swatches.findViewHolderForAdapterPosition(2).itemView.getBackground()).getColor());
    }

    @Test
    public void fontTapSetsTypefaceFromAssets() {
        click(R.id.layout_add_new_sticker);
        Paint paint = sticker(0).getPaint();
        // With the starting typeface, "iiii" and "MMMM" differ in width; after DejaVuSansMono, a
        // monospaced font, they measure the same. paint is the TextView's own paint, so it
        // reflects the new typeface without being fetched again.
        assertNotEquals(paint.measureText("iiii"), paint.measureText("MMMM"), 0.5);
        click(R.id.layout_text_font);
        // The font's position is looked up in the same listing the adapter is built from, so the
        // test does not depend on the order of the assets.
        clickItem(R.id.recycler_include_bottom_text_font, FillStaticDataUtill.fontName(activity).indexOf("DejaVuSansMono.ttf"));
        assertEquals(paint.measureText("iiii"), paint.measureText("MMMM"), 0.01);
    }

    @Test
    public void sizePanelShowsAndSetsTheSelectedStickersSize() {
        click(R.id.layout_add_new_sticker);
        float size = sticker(0).getTextSize();
        click(R.id.layout_text_size);
        SeekBar seekBar = activity.findViewById(R.id.seekbar_text_size);
        // The seek bar opens at 30, the sticker's default size in sp, and opening it leaves the
        // size unchanged; progress 60 then doubles the pixel size.
        assertEquals(30, seekBar.getProgress());
        assertEquals(size, sticker(0).getTextSize(), 0.01);
        seekBar.setProgress(60);
        assertEquals(2 * size, sticker(0).getTextSize(), 0.01);
    }

    @Test
    public void shadowUsesDefaultRadiusUntilTheSeekbarIsTouched() {
        click(R.id.layout_add_new_sticker);
        click(R.id.layout_text_shadow);
        clickItem(R.id.recycler_shadow_color, 2);
        // Until the radius seek bar is touched, a tapped colour uses radius 12.5. After tracking
        // starts, progress 10 gives radius 5, and that radius is kept when the colour changes.
        assertEquals(12.5f, sticker(0).getShadowRadius(), 0.001);
        assertEquals(palette[2], sticker(0).getShadowColor());

        SeekBar seekBar = activity.findViewById(R.id.seekbar_text_shadow);
        // The listener is called directly because setProgress on its own does not signal a drag by
        // the user.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStartTrackingTouch(seekBar);
        seekBar.setProgress(10);
        assertEquals(5f, sticker(0).getShadowRadius(), 0.001);
        clickItem(R.id.recycler_shadow_color, 3);
        assertEquals(5f, sticker(0).getShadowRadius(), 0.001);
        assertEquals(palette[3], sticker(0).getShadowColor());
    }

    @Test
    public void menusOpenTheirPanelsAndCloseOnSecondTap() {
        // Opening a menu fills it with colorPrimary, makes the other menus transparent and hides
        // the text style panel; a second tap on the same menu closes its whole layer.
        click(R.id.layout_add_tint);
        assertEquals(View.VISIBLE, visibility(R.id.layout_tint_seekbar));
        assertEquals(View.GONE, visibility(R.id.layout_include_text_style_menu));
        assertEquals(activity.getResources().getColor(R.color.colorPrimary),
                ((ColorDrawable) activity.findViewById(R.id.layout_add_tint).getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) activity.findViewById(R.id.layout_add_text).getBackground()).getColor());
        click(R.id.layout_add_tint);
        assertEquals(View.GONE, visibility(R.id.layout_bottom_menu_second_layer));

        // The third layer shows only the chosen text panel, so the font panel is visible while the
        // align panel is gone.
        click(R.id.layout_add_text);
        click(R.id.layout_text_font);
        assertEquals(View.VISIBLE, visibility(R.id.layout_bottom_menu_third_layer));
        assertEquals(View.VISIBLE, visibility(R.id.layout_bottom_text_font));
        assertEquals(View.GONE, visibility(R.id.layout_text_align));
        click(R.id.layout_text_font);
        assertEquals(View.GONE, visibility(R.id.layout_bottom_menu_third_layer));
    }

    @Test
    public void tintSeekbarSetsAlphaAboveTen() {
        click(R.id.layout_add_tint);
        SeekBar seekBar = activity.findViewById(R.id.seekbar_img_tint);
        // Alpha is progress / 100, so 45 gives 0.45; progress 5 is ignored and the previous alpha
        // stays.
        seekBar.setProgress(45);
        assertEquals(0.45f, activity.findViewById(R.id.img_tint).getAlpha(), 0.001);
        seekBar.setProgress(5);
        assertEquals(0.45f, activity.findViewById(R.id.img_tint).getAlpha(), 0.001);
    }

    @Test
    public void backgroundThumbnailShowsThatBackground() {
        click(R.id.layout_background);
        // Thumbnail 2 shows background_image_3, because the background names count from 1.
        clickItem(R.id.recycler_background_image, 2);
        assertEquals(drawablePixel(R.drawable.background_image_3, 1, 1), pixel(activity.findViewById(R.id.img_main)));
    }

    @Test
    public void galleryPickIsShownAndCancelChangesNothing() throws IOException {
        click(R.id.layout_gallery);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        ImageView imgMain = activity.findViewById(R.id.img_main);
        int before = pixel(imgMain);
        // A cancelled result with null data must leave the main image as it was.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(before, pixel(imgMain));

        File picked = writePng(new File(activity.getCacheDir(), "picked.png"), Color.GREEN);
        // An OK result with a file URI decodes that file into the main image, so its pixel turns
        // green.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(Color.GREEN, pixel(imgMain));
    }

    @Test
    public void chosenQuoteBecomesASticker() {
        click(R.id.layout_quotes);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuotesCategoryActivity.class.getName(), started.getComponent().getClassName());
        QuotesCategoryActivity quotes = Robolectric.buildActivity(QuotesCategoryActivity.class, started).setup().get();
        ListView list = quotes.findViewById(R.id.list_quotes);
        // Position 1 picks the second category, then position 0 picks its first quote, which the
        // test expects to be the first entry of quotes_friendship.
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 0, 0);
        assertTrue(quotes.isFinishing());

        // The quote becomes a sticker when the editor resumes; a second pause and resume adds no
        // further sticker, so the quote is added only once.
        controller.pause().resume();
        assertEquals(activity.getResources().getStringArray(R.array.quotes_friendship)[0], sticker(0).getText().toString());
        controller.pause().resume();
        assertNull(sticker(1));
    }

    @Test
    public void quoteResultAddsStickerOnlyWhenOk() {
        Intent data = new Intent().putExtra("selectedQuotes", "Handed back");
        // The same data with a cancelled result adds nothing; only the OK call turns the
        // selectedQuotes extra into a sticker.
        activity.onActivityResult(7, Activity.RESULT_CANCELED, data);
        assertNull(sticker(0));
        activity.onActivityResult(7, Activity.RESULT_OK, data);
        assertEquals("Handed back", sticker(0).getText().toString());
    }

    @Test
    public void emojiStickersAreAddedAndDrawn() {
        // The sticker button toggles the emoji grid: the first tap shows it, the second hides it,
        // and the added stickers stay after hiding.
        click(R.id.add_sticker);
        assertEquals(View.VISIBLE, visibility(R.id.logosrecycle));
        clickItem(R.id.logosrecycle, 0);
        clickItem(R.id.logosrecycle, 1);
        click(R.id.add_sticker);
        assertEquals(View.GONE, visibility(R.id.logosrecycle));

        Bitmap drawn = drawFrame();
        int x = frame.getWidth() / 2, y = frame.getHeight() / 2;
        // The two emoji are expected around the frame centre, the first 12 px up and left and the
        // second 12 px down and right, each matched against its drawable's pixel (24,24).
        assertEquals(drawablePixel(R.drawable.em1, 24, 24), drawn.getPixel(x - 12, y - 12));
        assertEquals(drawablePixel(R.drawable.em2, 24, 24), drawn.getPixel(x + 12, y + 12));
    }

    @Test
    public void saveWritesPngAndOpensShareScreen() {
        // AsyncTask work runs inline on the calling thread, so the save, its toast and the share
        // intent all happen inside the click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        click(R.id.layout_add_new_sticker);
        click(R.id.layout_save_image);
        // Saving hides the sticker borders first, so the dashed border does not appear in the
        // file.
        assertNull(sticker(0).getBackground());
        assertEquals("Saved Successfully...", ShadowToast.getTextOfLatestToast());
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("path"));
        // The PNG is written directly in OUTPUT_COLLAGE_FOLDER, at the frame's exact width and
        // height.
        assertEquals(new File(ImageUtils.OUTPUT_COLLAGE_FOLDER), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));

        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(frame.getWidth(), png.getWidth());
        assertEquals(frame.getHeight(), png.getHeight());
        // Counting pure white pixels checks that the default white sticker text was drawn into the
        // file; more than 50 are required.
        int white = 0;
        for (int x = 0; x < png.getWidth(); x++) {
            for (int y = 0; y < png.getHeight(); y++) {
                if (png.getPixel(x, y) == Color.WHITE) white++;
            }
        }
        assertTrue(white > 50);

        // Below API 24 the name has no date stamp, yet each save still gets its own file.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        // SDK_INT is a static field, so finally restores it; otherwise later tests would run as
        // API 23.
        try {
            click(R.id.layout_save_image);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        String second = shadowOf(activity).getNextStartedActivity().getStringExtra("path");
        assertNotEquals(saved.getPath(), second);
        // The second name is only digits plus .png, and its path differs from the first save's.
        assertTrue(new File(second).getName().matches("\\d+\\.png"));
    }

    @Test
    public void saveThatCannotWriteOpensNoShareScreen() throws IOException {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A file where the folder should be, so that nothing can be written under it.
        File folder = new File(ImageUtils.OUTPUT_COLLAGE_FOLDER);
        // Moves any earlier output folder aside so that a plain file can take its name.
        folder.renameTo(new File(folder.getPath() + ".before"));
        folder.getParentFile().mkdirs();
        // createNewFile must succeed, or the folder still exists and the save would not be
        // blocked.
        assertTrue(folder.createNewFile());
        try {
            click(R.id.layout_save_image);
        } finally {
            // The blocking file is removed even if the click throws.
            folder.delete();
        }
        // A failed write shows no success toast and starts no share screen.
        assertNotEquals("Saved Successfully...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSendsThePngThroughAContentUri() throws IOException {
        File file = writePng(new File(Environment.getExternalStorageDirectory(), "shared.png"), Color.RED);
        // The system creates the manifest's providers; Robolectric leaves that to the test.
        String authority = activity.getPackageName() + ".provider";
        // Creates the FileProvider from the manifest entry for that authority, so getUriForFile
        // and openInputStream can resolve it.
        Robolectric.buildContentProvider(FileProvider.class).create(activity.getPackageManager().resolveContentProvider(authority, 0));
        ShareActivity shareActivity = Robolectric.buildActivity(ShareActivity.class,
                new Intent().putExtra("path", file.getPath())).setup().get();
        // ShareActivity decodes the file named by the path extra straight into img_share.
        assertEquals(Color.RED, pixel(shareActivity.findViewById(R.id.img_share)));

        shareActivity.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(shareActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // createChooser puts the send intent in EXTRA_INTENT of an ACTION_CHOOSER intent, so the
        // test unwraps it.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(authority, uri.getAuthority());
        // Reading back through the content resolver shows the URI leads to the written file, not
        // only that its authority is right.
        assertEquals(Color.RED, BitmapFactory.decodeStream(shareActivity.getContentResolver().openInputStream(uri)).getPixel(0, 0));
    }

    @Test
    public void frameTapHidesBordersAndLeavesNoStickerToStyle() {
        click(R.id.layout_add_new_sticker);
        click(R.id.layout_add_new_sticker);
        // A tap on the frame clears every border and the selection, so the later bold tap changes
        // no sticker, not even the last one added.
        frame.performClick();
        assertNull(sticker(0).getBackground());
        assertNull(sticker(1).getBackground());
        click(R.id.layout_text_format);
        click(R.id.layout_bold_text);
        assertEquals(0, sticker(1).getPaintFlags() & Paint.FAKE_BOLD_TEXT_FLAG);
    }

    @Test
    public void backArrowClosesTheScreen() {
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void brightnessLightensAboveAndDarkensBelowHundred() {
        // Above 100 the overlay is white and drawn SRC_OVER; below 100 it is black and drawn
        // SRC_ATOP. The test expects alpha 127 for both 150 and 50.
        assertEquals(Color.argb(127, 255, 255, 255), QuotesMaker.setBrightness(150).getColor());
        assertEquals(PorterDuff.Mode.SRC_OVER, QuotesMaker.setBrightness(150).getMode());
        assertEquals(Color.argb(127, 0, 0, 0), QuotesMaker.setBrightness(50).getColor());
        assertEquals(PorterDuff.Mode.SRC_ATOP, QuotesMaker.setBrightness(50).getMode());
    }
}
