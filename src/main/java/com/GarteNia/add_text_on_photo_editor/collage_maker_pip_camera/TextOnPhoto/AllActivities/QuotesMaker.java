/*
 * Builds a quote image on a single screen: a background picture in a frame, movable text stickers
 * laid on top, a tint overlay above the picture and a grid of emoji stickers. onCreate binds the
 * views and calls initUI, which sizes the picture to the screen width, wires the listeners and
 * opens the text menu; LogosRecycle then fills the emoji grid. Bottom menus work in layers: the
 * first-level tabs (text, tint, background) toggle a second layer, and the text-style tabs toggle
 * a third. Open positions are tracked in previousSelectedBottomMenuPos, positionOfTextStyleMenu
 * and the static previousSelectedPos. Sticker text edits go through ManageStickerViewUtill. Saving
 * copies the frame into Share.EDITED_IMAGE and an AsyncTask writes it out as a PNG.
 */
package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.AllActivities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.icu.text.SimpleDateFormat;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.Activities.ShareActivity;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.FirebaseAds.AppClass;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.R;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Adapter.AdapterBackgroundImage;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Adapter.AdapterTextColor;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Adapter.AdapterTextFont;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Adapter.AdapterTextShadowColor;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Interface.OnFragmentInteractionListener;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Interface.RecyclerViewClickListner;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Model.StickersAdapter;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Model.StickersModel;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Utill.CommonUtill;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Utill.FillStaticDataUtill;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Utill.LayoutVisibilityUtill;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Utill.ManageStickerViewUtill;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.activity.FullScreenImageActivity;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.activity.QuotesCategoryActivity;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.share.Share;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.Utils.ImageUtils;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.nanchen.compresshelper.CompressHelper;
import com.nanchen.compresshelper.FileUtil;
import com.squareup.picasso.Picasso;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * Text stickers arrive either from request code 7 in onActivityResult or from Share.fromQuotes,
 * which onResume checks on each resume.
 */
public class QuotesMaker extends AppCompatActivity {

    String TAG = "TAG";
    @BindView(R.id.img_main)
    ImageView imgMain;
    @BindView(R.id.img_tint)
    ImageView imgTint;
    @BindView(R.id.frame_main_image)
    FrameLayout frameMainImage;
    @BindView(R.id.seekbar_text_size)
    SeekBar seekBarTextSize;
    @BindView(R.id.seekbar_text_shadow)
    SeekBar seekBarTextShadow;
    @BindView(R.id.layout_add_new_sticker)
    LinearLayout layoutAddNewSticker;
    @BindView(R.id.layout_text_format)
    LinearLayout layoutTextFormat;
    @BindView(R.id.layout_color)
    LinearLayout layoutTextColor;
    @BindView(R.id.layout_text_font)
    LinearLayout layoutTextFont;
    @BindView(R.id.layout_text_size)
    LinearLayout layoutTextSize;
    @BindView(R.id.layout_text_shadow)
    LinearLayout layoutTextShadow;
    @BindView(R.id.txt_text_format)
    TextView txtTextFormat;
    @BindView(R.id.txt_text_color)
    TextView txtTextColor;
    @BindView(R.id.txt_text_font)
    TextView txtTextFont;
    @BindView(R.id.txt_text_size)
    TextView txtTextSize;
    @BindView(R.id.txt_text_shadow)
    TextView txtTextShadow;
    @BindView(R.id.layout_tint_seekbar)
    LinearLayout layoutTintSeekbar;
    @BindView(R.id.layout_text_align)
    LinearLayout layoutTextAlign;
    @BindView(R.id.layout_main_quotes_maker)
    RelativeLayout layoutMainQuotesMaker;
    @BindView(R.id.layout_add_text)
    LinearLayout layoutAddText;
    @BindView(R.id.layout_add_tint)
    LinearLayout layoutAddTint;
    @BindView(R.id.layout_background)
    LinearLayout layoutBackground;
    @BindView(R.id.seekbar_img_tint)
    SeekBar seekBarImgTint;
    @BindView(R.id.layout_bottom_menu_second_layer)
    RelativeLayout layoutBottomMenuSecondLayer;
    @BindView(R.id.layout_include_text_style_menu)
    LinearLayout layoutIncludeTextStyleMenu;
    @BindView(R.id.layout_bottom_text_style)
    RelativeLayout layoutBottomTextStyle;
    @BindView(R.id.img_toolbar_quotes_maker)
    ImageView imgToolbarQuotesMaker;
    @BindView(R.id.txt_toolbar_title_quotes_maker)
    TextView txtToolbarTitleQuotesMaker;
    @BindView(R.id.layout_bold_text)
    RelativeLayout layoutBoldText;
    @BindView(R.id.layout_underline_text)
    RelativeLayout layoutUnderlineText;
    @BindView(R.id.layout_center_align_text)
    RelativeLayout layoutCenterAlignText;
    @BindView(R.id.txt_add_new_sticker)
    TextView txtAddNewSticker;
    @BindView(R.id.layout_left_align_text)
    RelativeLayout layoutLeftAlignText;
    @BindView(R.id.layout_right_align_text)
    RelativeLayout layoutRightAlignText;
    @BindView(R.id.layout_include_bottom_text_size)
    LinearLayout layoutIncludeBottomTextSize;
    @BindView(R.id.layout_include_bottom_shadow)
    LinearLayout layoutIncludeBottomTextShadow;
    @BindView(R.id.layout_recycler_text_color)
    LinearLayout layoutRecyclerTextColor;
    @BindView(R.id.layout_bottom_text_font)
    LinearLayout layoutBottomTextFont;
    @BindView(R.id.recycler_include_bottom_text_font)
    RecyclerView recyclerIncludeBottomTextFont;
    @BindView(R.id.recycler_include_bottom_text_color)
    RecyclerView recyclerIncludeBottomTextColor;
    @BindView(R.id.recycler_shadow_color)
    RecyclerView recyclerViewTextShadowColor;
    @BindView(R.id.layout_background_image)
    LinearLayout layoutBackgroundImage;
    @BindView(R.id.recycler_background_image)
    RecyclerView recyclerViewBackgroundImage;
    /**
     * Created in initUI and used by every text, shadow, alignment and sticker action, so those
     * handlers rely on initUI having run first.
     */
    public ManageStickerViewUtill manageStickerViewUtill;
    @BindView(R.id.layout_bottom_menu_third_layer)
    RelativeLayout layoutBottomMenuThirdLayer;

    /**
     * Static and reassigned in each onCreate, so it always points at the newest instance's view;
     * it is also handed to StickersAdapter.
     */
    public static StickerView stickerView;
    AppClass appClass;

    @BindView(R.id.add_sticker)
    LinearLayout add_sticker;

    @BindView(R.id.layout_bottom_text_style_menu)
    RelativeLayout layoutBottomTextStyleMenu;
    private RecyclerViewClickListner recyclerViewClickListner;
    OnFragmentInteractionListener mListener;
    /**
     * Lets fillDataOfAddText build the text menu arrays and adapters only on its first call; later
     * calls do nothing.
     */
    private boolean isFillAddTextData = true;
    /**
     * Stays false until the shadow seekbar is first touched; until then a picked shadow color is
     * applied with the fixed radius 12.50f instead of shadowSeekbarProgress.
     */
    public boolean isTextShadowProgress = false;
    /**
     * Holds a color value, not a palette index; it stays 0 until a shadow color is picked, and the
     * shadow seekbar applies whatever value it holds.
     */
    public int selectedColorForShadow;
    /**
     * Half the shadow seekbar progress, so it ranges from 0 to 25 (progress 30 gives 15.0f).
     */
    public float shadowSeekbarProgress;
    public AdapterTextColor adapterTextColor;
    public AdapterTextShadowColor adapterTextShadowColor;
    /**
     * -1 means no text-style sub-menu (first) or no bottom tab (second) is open; the toggle
     * methods compare a tapped index against these.
     */
    private int positionOfTextStyleMenu = -1, previousSelectedBottomMenuPos = -1;
    private TextView[] arrayTxtTextStyleName;
    /**
     * The indexes of these arrays match the numbers passed to manageBottomMenu and
     * manageTextStyleMenu, so the order of their entries matters.
     */
    private LinearLayout[] arrayLayoutTextStyleMenu, arrayBottomMenuSecondLayerlayout, arrayBottomMenusName;
    ViewTreeObserver vto;
    private Uri uriSelectedImage;
    File imageFile;
    AsyncTask save_task;
    /**
     * Index of the last tapped text-style tab, kept so clearTextStyleMenuWhenGone can turn its
     * label back to white; being static, it is shared by all instances.
     */
    public static int previousSelectedPos = -1;
    ImageView imgBack;
    /**
     * Set in the pre-draw pass of initUI, once the main image has been measured; 0 before then.
     */
    int imgFinalHeight = 0, imgFinalWidth = 0;
    public static RecyclerView logorecycle;

    String[] emojies;
    StickersModel[] stickersModels;
    StickersAdapter stickersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes_maker);
        // Has to follow setContentView, because the @BindView fields are looked up in the inflated
        // layout and stay null before this call.
        ButterKnife.bind(this);
        appClass = (AppClass) this.getApplication();


        // These two static fields are looked up with findViewById rather than bound by annotation.
        stickerView = findViewById(R.id.sticker_view);
        logorecycle = findViewById(R.id.logosrecycle);


        stickerView.setFitsSystemWindows(true);
        imgBack = findViewById(R.id.back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // initUI runs before LogosRecycle, but both only need views that are already available at
        // this point.
        initUI();
        LogosRecycle();

    }

    /**
     * Builds the 87 emoji models in order and shows them in a five-column grid, which gives 17
     * full rows and a last row of 2.
     */
    public void LogosRecycle() {
        stickersModels = new StickersModel[]{

                new StickersModel(R.drawable.em1),
                new StickersModel(R.drawable.em2),
                new StickersModel(R.drawable.em3),
                new StickersModel(R.drawable.em4),
                new StickersModel(R.drawable.em5),
                new StickersModel(R.drawable.em6),
                new StickersModel(R.drawable.em7),
                new StickersModel(R.drawable.em8),
                new StickersModel(R.drawable.em9),
                new StickersModel(R.drawable.em10),
                new StickersModel(R.drawable.em11),
                new StickersModel(R.drawable.em12),
                new StickersModel(R.drawable.em13),
                new StickersModel(R.drawable.em14),
                new StickersModel(R.drawable.em15),
                new StickersModel(R.drawable.em16),
                new StickersModel(R.drawable.em17),
                new StickersModel(R.drawable.em18),
                new StickersModel(R.drawable.em19),
                new StickersModel(R.drawable.em20),
                new StickersModel(R.drawable.em21),
                new StickersModel(R.drawable.em22),
                new StickersModel(R.drawable.em23),
                new StickersModel(R.drawable.em24),
                new StickersModel(R.drawable.em25),
                new StickersModel(R.drawable.em26),
                new StickersModel(R.drawable.em27),
                new StickersModel(R.drawable.em28),
                new StickersModel(R.drawable.em29),
                new StickersModel(R.drawable.em30),
                new StickersModel(R.drawable.em31),
                new StickersModel(R.drawable.em32),
                new StickersModel(R.drawable.em33),
                new StickersModel(R.drawable.em34),
                new StickersModel(R.drawable.em35),
                new StickersModel(R.drawable.em36),
                new StickersModel(R.drawable.em37),
                new StickersModel(R.drawable.em38),
                new StickersModel(R.drawable.em39),
                new StickersModel(R.drawable.em40),
                new StickersModel(R.drawable.em41),
                new StickersModel(R.drawable.em42),
                new StickersModel(R.drawable.em43),
                new StickersModel(R.drawable.em44),
                new StickersModel(R.drawable.em45),
                new StickersModel(R.drawable.em46),
                new StickersModel(R.drawable.em47),
                new StickersModel(R.drawable.em48),
                new StickersModel(R.drawable.em49),
                new StickersModel(R.drawable.em50),
                new StickersModel(R.drawable.em51),
                new StickersModel(R.drawable.em52),
                new StickersModel(R.drawable.em53),
                new StickersModel(R.drawable.em54),
                new StickersModel(R.drawable.em55),
                new StickersModel(R.drawable.em56),
                new StickersModel(R.drawable.em57),
                new StickersModel(R.drawable.em58),
                new StickersModel(R.drawable.em59),
                new StickersModel(R.drawable.em60),
                new StickersModel(R.drawable.em61),
                new StickersModel(R.drawable.em62),
                new StickersModel(R.drawable.em63),
                new StickersModel(R.drawable.em64),
                new StickersModel(R.drawable.em65),
                new StickersModel(R.drawable.em66),
                new StickersModel(R.drawable.em67),
                new StickersModel(R.drawable.em68),
                new StickersModel(R.drawable.em69),
                new StickersModel(R.drawable.em70),
                new StickersModel(R.drawable.em71),
                new StickersModel(R.drawable.em72),
                new StickersModel(R.drawable.em73),
                new StickersModel(R.drawable.em74),
                new StickersModel(R.drawable.em75),
                new StickersModel(R.drawable.em76),
                new StickersModel(R.drawable.em77),
                new StickersModel(R.drawable.em78),
                new StickersModel(R.drawable.em79),
                new StickersModel(R.drawable.em80),
                new StickersModel(R.drawable.em81),
                new StickersModel(R.drawable.em82),
                new StickersModel(R.drawable.em83),
                new StickersModel(R.drawable.em84),
                new StickersModel(R.drawable.em85),
                new StickersModel(R.drawable.em86),
                new StickersModel(R.drawable.em87),

        };

        // The adapter gets stickerView as well as the models, which ties the emoji grid to the
        // shared sticker canvas.
        stickersAdapter = new StickersAdapter(this, stickersModels, stickerView);
        logorecycle.setLayoutManager(new GridLayoutManager(this, 5));
        logorecycle.setHasFixedSize(true);
        // The adapter is cleared and then set again, so a second call replaces the old grid
        // instead of adding to it.
        logorecycle.setAdapter(null);
        logorecycle.setNestedScrollingEnabled(false);
        logorecycle.setAdapter(stickersAdapter);
        stickersAdapter.notifyDataSetChanged();
    }

    private void initUI() {
        // The starting background comes from a bundled drawable and is replaced later by a
        // background, gallery or picker choice.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.background_image_5);
        imgMain.setImageBitmap(bitmap);
        // Scales the height to keep the drawable's aspect ratio at full screen width: with a
        // screen width of 1080 and a drawable of 800x1200, the height is ceil(1080*1200/800) =
        // 1620.
        int height = (int) Math.ceil((float) Share.screenWidth * imgMain.getDrawable().getIntrinsicHeight() / imgMain.getDrawable().getIntrinsicWidth());
        imgMain.getLayoutParams().height = height;
        vto = imgMain.getViewTreeObserver();
        // The real measured size is only known once layout is done, so the final sizing waits for
        // the first pre-draw pass.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // The listener removes itself right away, so this sizing runs once and not before
                // every frame.
                imgMain.getViewTreeObserver().removeOnPreDrawListener(this);
                imgFinalHeight = imgMain.getMeasuredHeight(); //height is ready
                imgFinalWidth = imgMain.getMeasuredWidth();
                // When the planned height is larger than the measured width, the picture is taller
                // than wide, so the width is worked out again from the measured height: a measured
                // height of 1200 with an 800x1200 drawable gives a width of 800.
                if (height > imgFinalWidth) {
                    Log.e("Image", "Taller");
                    imgFinalWidth = (int) Math.ceil((float) imgFinalHeight * imgMain.getDrawable().getIntrinsicWidth() / imgMain.getDrawable().getIntrinsicHeight());
                }
                imgMain.getLayoutParams().width = imgFinalWidth;

                // The frame that holds the image and stickers takes exactly the image's final
                // size, so stickers and the saved capture line up with the picture's bounds.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgFinalWidth, imgFinalHeight);
                layoutParams.addRule(RelativeLayout.ALIGN_TOP);
                frameMainImage.setLayoutParams(layoutParams);
                // Returning true lets the pending draw go ahead with the new sizes.
                return true;
            }
        });
        Log.d(TAG, "initUI: ");
        // Has to come before any adapter is built, because every adapter is created with
        // recyclerViewClickListner and would otherwise get null.
        RecyclerClickListner();

        // This guard matches the @RequiresApi level of the width method, so on older devices the
        // tabs keep their layout widths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            setBottomTextStyleMenusWidthProgrammatically();
        clickListner();
        // Both menu arrays have to be filled before manageBottomMenu(0) below, since
        // visibilityOfBottomMenus indexes into them.
        fillArrayOfBottomMenusSecondLayerName();
        fillArrayOfBottomMenusName();
        manageStickerViewUtill = new ManageStickerViewUtill(this);
        // Called from the UI thread, so runOnUiThread runs this block at once, in order, before
        // initUI returns.
        runOnUiThread(new Runnable() {
            public void run() {
                setBackgroundImageInRecyclerView();
                // No tab is open yet (-1), so 0 takes the opening branch and shows the text menu
                // at start.
                manageBottomMenu(0);
                fillDataOfAddText();
            }
        });
    }

    public void fillDataOfAddText() {
        // The flag is cleared right after the block; because the block runs at once on the UI
        // thread, the arrays and adapters are ready when this method returns.
        if (isFillAddTextData) {
            runOnUiThread(new Runnable() {
                public void run() {
                    // fillArray has to come first, because the text-style tabs index
                    // arrayLayoutTextStyleMenu and arrayTxtTextStyleName.
                    fillArray();
                    setTextColorRecyclerView();
                    setFontRecyclerView();
                    setShadowColorInRecyclerView();
                }
            });
            isFillAddTextData = false;
        }
    }

    public void setShadowColorInRecyclerView() {
        horizontalRecyclerViewLayoutManager(recyclerViewTextShadowColor);
        // The shadow palette reuses the text color list, so the click handler can read a shadow
        // color from FillStaticDataUtill.textColor with the same position.
        adapterTextShadowColor = new AdapterTextShadowColor(this, FillStaticDataUtill.textColor(this), this.recyclerViewClickListner);
        recyclerViewTextShadowColor.setAdapter(adapterTextShadowColor);
    }

    public void setFontRecyclerView() {
        horizontalRecyclerViewLayoutManager(recyclerIncludeBottomTextFont);
        recyclerIncludeBottomTextFont.setAdapter(new AdapterTextFont(this, FillStaticDataUtill.fontName(this), this.recyclerViewClickListner));
    }

    public void setTextColorRecyclerView() {
        horizontalRecyclerViewLayoutManager(recyclerIncludeBottomTextColor);
        // The adapter is kept in a field so the click handler can update its selectedColor and
        // redraw it.
        adapterTextColor = new AdapterTextColor(this, FillStaticDataUtill.textColor(this), this.recyclerViewClickListner);
        recyclerIncludeBottomTextColor.setAdapter(adapterTextColor);
    }

    public void fillArray() {
        // The index in both arrays is the text-style tab number: 0 format and alignment, 1 color,
        // 2 font, 3 size, 4 shadow, as in the onClick cases.
        arrayLayoutTextStyleMenu = new LinearLayout[]{layoutTextAlign, layoutRecyclerTextColor, layoutBottomTextFont, layoutIncludeBottomTextSize, layoutIncludeBottomTextShadow};
        arrayTxtTextStyleName = new TextView[]{txtTextFormat, txtTextColor, txtTextFont, txtTextSize, txtTextShadow};
    }

    /**
     * Toggles a first-level tab: tapping the open tab again closes the second layer, clears its
     * highlight and closes the text-style layers; tapping a different tab shows it through
     * LayoutVisibilityUtill. For example, 0 then 0 closes the text menu, while 0 then 2 switches
     * straight to backgrounds.
     */
    private void visibilityOfBottomMenus(int i) {
        if (previousSelectedBottomMenuPos == i) {
            layoutBottomMenuSecondLayer.setVisibility(View.GONE);
            arrayBottomMenusName[i].setBackgroundColor(Color.TRANSPARENT);
            previousSelectedBottomMenuPos = -1;
            clearTextStyleMenuWhenGone();
        } else {
            layoutBottomMenuSecondLayer.setVisibility(View.VISIBLE);
            LayoutVisibilityUtill.visibilityOfBottomMenuSecondLayer(i, this.arrayBottomMenuSecondLayerlayout, this.arrayBottomMenusName, this);
            previousSelectedBottomMenuPos = i;
            // Tint (1) and background (2) have no text-style sub-menus, so any open third layer
            // from the text tab is hidden when switching to them.
            if (i == 1 || i == 2) clearTextStyleMenuWhenGone();
        }
    }

    /**
     * Hides the text-style menu and the third layer and resets positionOfTextStyleMenu, so the
     * next tap on any style tab opens it instead of closing it; previousSelectedPos is not reset
     * here.
     */
    public void clearTextStyleMenuWhenGone() {
        // Both branches set the same white color; the check only skips the reset when no style tab
        // has been tapped yet.
        if (previousSelectedPos > -1) {
            if (CommonUtill.checkLollipopOrHigherVersion()) {
                arrayTxtTextStyleName[previousSelectedPos].setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                arrayTxtTextStyleName[previousSelectedPos].setTextColor(getResources().getColor(R.color.colorWhite));
            }
        }
        layoutIncludeTextStyleMenu.setVisibility(View.GONE);
        layoutBottomMenuThirdLayer.setVisibility(View.GONE);
        positionOfTextStyleMenu = -1;
    }

    public void manageBottomMenu(int i) {
        visibilityOfBottomMenus(i);
    }

    /**
     * Thumbnails come from backgroundImageSmall, while a click loads the full "background_image_N"
     * drawable for the same position.
     */
    public void setBackgroundImageInRecyclerView() {
        horizontalRecyclerViewLayoutManager(recyclerViewBackgroundImage);
        recyclerViewBackgroundImage.setAdapter(new AdapterBackgroundImage(this, FillStaticDataUtill.backgroundImageSmall(this), this.recyclerViewClickListner));
    }

    public void horizontalRecyclerViewLayoutManager(RecyclerView recyclerView) {
        // A new manager is made on each call, since each RecyclerView needs its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void RecyclerClickListner() {
        // One listener serves all four adapters; each adapter passes its own name string to pick a
        // branch, and unknown names do nothing.
        recyclerViewClickListner = new RecyclerViewClickListner() {
            public void recyclerClickListner(int position, String adptername) {
                // adptername tells which adapter the click came from
                switch (adptername) {

                    // Positions start at 0 while the drawable names start at 1, so position 0
                    // loads background_image_1.
                    case "adapterBackgroundImage":
                        // Before Lollipop, the drawable is copied to a temp file, compressed into
                        // a JPEG of at most 400x800 at quality 30 in the public Pictures folder,
                        // and loaded with Picasso; from Lollipop on, the resource is set directly.
                        if (!CommonUtill.checkLollipopOrHigherVersion()) {
                            File output = null;
                            try {
                                output = FileUtil.getTempFile(QuotesMaker.this, Uri.parse(CommonUtill.getURLForResource(FillStaticDataUtill.resIdFromString(QuotesMaker.this, "background_image_", position + 1))));//Create a file to store the result
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            File newFile = new CompressHelper.Builder(QuotesMaker.this)
                                    .setMaxWidth(400)
                                    .setMaxHeight(800)
                                    .setQuality(30)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                    .build()
                                    .compressToFile(output);

                            Picasso.get().load(newFile).into(imgMain);

                        } else {
                            // Resource 0 clears the view before the new background is set.
                            imgMain.setImageResource(0);

                            imgMain.setImageResource(FillStaticDataUtill.resIdFromString(QuotesMaker.this, "background_image_", position + 1));

                        }
                        break;
                    case "adapterTextColor":
                        // selectedColor is a palette index that the adapter uses to mark the
                        // chosen swatch; notifyDataSetChanged redraws all items so the old mark
                        // goes away.
                        adapterTextColor.selectedColor = position;
                        adapterTextColor.notifyDataSetChanged();
                        manageStickerViewUtill.setColorInQuotes(FillStaticDataUtill.textColor(QuotesMaker.this)[position]);
                        break;
                    case "adapterTextFont":
                        // The position indexes the same fontName list that the font adapter was
                        // built from.
                        manageStickerViewUtill.setCustomFontInStickerText(FillStaticDataUtill.fontName(QuotesMaker.this).get(position));
                        break;
                    case "adapterTextShadow":
                        adapterTextShadowColor.selectedPosition = position;
                        adapterTextShadowColor.notifyDataSetChanged();
                        // The color is kept so later seekbar moves reuse it with a new radius.
                        selectedColorForShadow = FillStaticDataUtill.textColor(QuotesMaker.this)[position];
                        if (!isTextShadowProgress) {
                            // 12.50f matches the shadow seekbar's starting progress of 25 halved,
                            // so the first color pick gives the same radius the bar shows.
                            manageStickerViewUtill.setShadowInStickerViewText(12.50f, selectedColorForShadow);
                        } else {
                            manageStickerViewUtill.setShadowInStickerViewText(shadowSeekbarProgress, selectedColorForShadow);
                        }
                        break;
                }
            }
        };
    }

    /*Give each bottom text style menu a sixth of the device width*/
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setBottomTextStyleMenusWidthProgrammatically() {
        // Six views share the row, so each takes an equal part; the integer division drops the
        // remainder, so a 1081 px screen gives 180 px each with 1 px left over.
        int width = CommonUtill.deviceWidth(this) / 6;

        layoutTextFormat.getLayoutParams().width = width;
        layoutTextColor.getLayoutParams().width = width;
        layoutTextFont.getLayoutParams().width = width;
        layoutTextSize.getLayoutParams().width = width;
        layoutTextShadow.getLayoutParams().width = width;
        layoutAddNewSticker.getLayoutParams().width = width;
    }

    private void clickListner() {

        // Tapping an empty part of the picture hides every sticker's border.
        frameMainImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                manageStickerViewUtill.goneAllBorderOfStickerview();
            }
        });
        seekBarTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw progress is passed straight through as the text size.
                manageStickerViewUtill.setStickerTextSize(progress);
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Max and progress are set before the listener is attached, so this start value applies no
        // shadow by itself.
        seekBarTextShadow.setMax(50);
        seekBarTextShadow.setProgress(25);
        seekBarTextShadow.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
                // From the first touch on, color picks use the seekbar's radius instead of the
                // fixed default.
                isTextShadowProgress = true;
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Halving maps 0..50 to a radius of 0..25 in steps of 0.5: progress 25 gives
                // 12.5f.
                shadowSeekbarProgress = progress / 2.0f;
                manageStickerViewUtill.setShadowInStickerViewText(shadowSeekbarProgress, selectedColorForShadow);
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // With a max of 99, every value above 10 is two digits, so the string built below always
        // parses as progress/100.
        seekBarImgTint.setMax(99);
        seekBarImgTint.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress 10 or below leaves the tint alpha where it was. Above that, progress 45
                // builds "0.45f", which Float.parseFloat accepts with its f suffix, and sets alpha
                // 0.45.
                if (progress > 10) {
                    String s = "0." + progress + "f";
                    imgTint.setAlpha(Float.parseFloat(s));
                }
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * At 100 and above, white is laid over with alpha (progress-100)*255/100 (150 gives 127);
     * below 100, black is laid over with alpha (100-progress)*255/100 (40 gives 153); 100 gives
     * alpha 0 and leaves the image as it is.
     */
    public static PorterDuffColorFilter setBrightness(int progress) {
        if (progress >= 100) {
            int value = (progress - 100) * 255 / 100;
            return new PorterDuffColorFilter(Color.argb(value, 255, 255, 255), PorterDuff.Mode.SRC_OVER);

        } else {
            int value = (100 - progress) * 255 / 100;
            return new PorterDuffColorFilter(Color.argb(value, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void fillArrayOfBottomMenusSecondLayerName() {
        // The order has to match arrayBottomMenusName and the manageBottomMenu arguments: 0 text,
        // 1 tint, 2 background.
        arrayBottomMenuSecondLayerlayout = new LinearLayout[]{
                layoutIncludeTextStyleMenu,
                layoutTintSeekbar,
                layoutBackgroundImage};
    }

    private void fillArrayOfBottomMenusName() {
        arrayBottomMenusName = new LinearLayout[]{
                layoutAddText,
                layoutAddTint,
                layoutBackground};
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Hides sticker borders and regenerates the frame bitmap if the frame has been laid
            // out; an IOException is only logged.
            manageStickerViewUtill.goneAllBorderOfStickerviewAndGenerateBitmapIfLaidOut(frameMainImage, QuotesMaker.this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A quote chosen on another screen is handed over through Share; the flag is set back to 0
        // so the same quote is not added again on the next resume.
        if (Share.fromQuotes == 1) {
            String dataFromGallery = Share.quots;
            Log.d(TAG, "onActivityResult: dataFromCate::" + dataFromGallery);
            manageStickerViewUtill.addNewStickerView(frameMainImage);
            // setText is static and is called right after addNewStickerView, so it acts on the
            // sticker that was just added.
            ManageStickerViewUtill.setText(dataFromGallery);
            Share.fromQuotes = 0;
        }

        // The page name depends on whether the main editor layout is visible, and it is reported
        // only when mListener is set.
        String page = layoutMainQuotesMaker.getVisibility() == View.VISIBLE ? "QuotesMakerFragment" : "CropScreen";
        if (mListener != null) {
            mListener.onFragmentInteraction(this, page);
        }

    }

    /**
     * ButterKnife sends taps on each listed view here, and the switch dispatches on the view id.
     */
    @OnClick({R.id.layout_save_image, R.id.layout_gallery, R.id.layout_quotes, R.id.layout_left_align_text,
            R.id.layout_center_align_text, R.id.layout_right_align_text, R.id.layout_text_font, R.id.layout_text_size,
            R.id.layout_text_shadow, R.id.layout_color, R.id.layout_add_new_sticker, R.id.layout_underline_text,
            R.id.layout_text_format, R.id.layout_add_text, R.id.layout_add_tint, R.id.layout_background, R.id.layout_bold_text
            ,R.id.add_sticker})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_save_image:
                try {
                    // Borders are hidden before the capture so they do not show in the saved
                    // image; an IOException is logged and the save still goes ahead.
                    manageStickerViewUtill.goneAllBorderOfStickerviewAndGenerateBitmap(frameMainImage, QuotesMaker.this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                saveImage();
                // After starting the save, left alignment is applied through the sticker utility.
                manageStickerViewUtill.setTextAlign(Gravity.LEFT);
                break;

            case R.id.layout_gallery:
                pickImageFromGallery();
                break;
            case R.id.layout_quotes:
                Intent intent = new Intent(this, QuotesCategoryActivity.class);
                // The category screen is started through appClass.Showinterstitial instead of
                // startActivity.
                appClass.Showinterstitial(this, intent);
                break;
            case R.id.layout_add_text:
                manageBottomMenu(0);
                // Only the first call does any work, so the text menu adapters are built once
                // however often this tab is tapped.
                fillDataOfAddText();
                break;
            case R.id.layout_add_tint:
                manageBottomMenu(1);
                break;
            case R.id.layout_background:
                manageBottomMenu(2);
                break;

            case R.id.layout_text_format:
                // Each text-style tab first resets the add-sticker label to white, then passes its
                // fixed index from the order in fillArray.
                txtAddNewSticker.setTextColor(getResources().getColor(R.color.colorWhite));
                manageTextStyleMenu(0);
                break;
            case R.id.layout_text_font:
                txtAddNewSticker.setTextColor(getResources().getColor(R.color.colorWhite));
                manageTextStyleMenu(2);
                break;
            case R.id.layout_text_size:
                txtAddNewSticker.setTextColor(getResources().getColor(R.color.colorWhite));
                manageTextStyleMenu(3);
                break;
            case R.id.layout_text_shadow:
                manageTextStyleMenu(4);
                txtAddNewSticker.setTextColor(getResources().getColor(R.color.colorWhite));

                break;

            case R.id.layout_color:
                txtAddNewSticker.setTextColor(getResources().getColor(R.color.colorWhite));
                manageTextStyleMenu(1);
                break;

            case R.id.layout_add_new_sticker:
                // All five style labels and the add-sticker label are reset to white before a new
                // text sticker goes into the frame; the open style layer is left as it is.
                txtTextShadow.setTextColor(getResources().getColor(R.color.colorWhite));
                txtTextSize.setTextColor(getResources().getColor(R.color.colorWhite));
                txtTextFont.setTextColor(getResources().getColor(R.color.colorWhite));
                txtTextColor.setTextColor(getResources().getColor(R.color.colorWhite));
                txtTextFormat.setTextColor(getResources().getColor(R.color.colorWhite));
                txtAddNewSticker.setTextColor(getResources().getColor(R.color.colorWhite));
                manageStickerViewUtill.addNewStickerView(frameMainImage);
                break;

            case R.id.layout_underline_text:
                manageStickerViewUtill.setUnderlineInText();
                break;

            case R.id.layout_left_align_text:
                manageStickerViewUtill.setTextAlign(Gravity.LEFT);
                break;

            case R.id.layout_center_align_text:
                manageStickerViewUtill.setTextAlign(Gravity.CENTER);
                break;

            case R.id.layout_right_align_text:
                manageStickerViewUtill.setTextAlign(Gravity.RIGHT);
                break;

            case R.id.layout_bold_text:
                manageStickerViewUtill.setTextBold();
                break;

            case R.id.add_sticker:
                // Switches the emoji grid between GONE and VISIBLE; an INVISIBLE grid is left
                // unchanged.
                if(logorecycle.getVisibility() == View.GONE){
                    logorecycle.setVisibility(View.VISIBLE);
                }
                else if(logorecycle.getVisibility() == View.VISIBLE){
                    logorecycle.setVisibility(View.GONE);
                }
        }
    }

    private void pickImageFromGallery() {
        // Request code 1 is the one onActivityResult checks to take the picked and cropped image.
        ImagePicker.Companion.with(this)
                .crop()
                .start(1);
    }

    private void manageTextStyleMenu(int pos) {
        Log.d(TAG, "manageTextStyleMenu: pos::" + pos);

        // The visibility change runs before previousSelectedPos is updated, so the label reset in
        // clearTextStyleMenuWhenGone later targets the tab tapped last.
        visibilityOfTextStyle(pos);
        previousSelectedPos = pos;
    }

    private void visibilityOfTextStyle(int i) {
        Log.d(TAG, "visibilityOfTextStyle: position::" + positionOfTextStyleMenu + " pos::" + i);
        // Tapping the open style tab again closes the third layer, turns its label white and
        // clears the position; any other tab opens the layer with that tab's sub-menu.
        if (positionOfTextStyleMenu == i) {
            layoutBottomMenuThirdLayer.setVisibility(View.GONE);
            if (CommonUtill.checkLollipopOrHigherVersion()) {
                arrayTxtTextStyleName[i].setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                arrayTxtTextStyleName[i].setTextColor(getResources().getColor(R.color.colorWhite));
            }
            positionOfTextStyleMenu = -1;
        } else {
            layoutBottomMenuThirdLayer.setVisibility(View.VISIBLE);
            changeVisibilityOfTextStyleSubMenu(i);
            positionOfTextStyleMenu = i;
        }
    }

    private void changeVisibilityOfTextStyleSubMenu(int pos) {
        Log.d(TAG, "changeVisibilityOfTextStyleSubMenu: possii::" + pos);
        // Shows the chosen sub-menu and hides the other four, so only one style panel is visible
        // at a time.
        arrayLayoutTextStyleMenu[pos].setVisibility(View.VISIBLE);
        for (int i = 0; i < arrayLayoutTextStyleMenu.length; i++) {
            if (i != pos) arrayLayoutTextStyleMenu[i].setVisibility(View.GONE);
        }
        // For the size tab, the seekbar is set to the selected sticker's text size; if the value
        // changes, the listener fires and applies that same size back.
        if (pos == 3)
            seekBarTextSize.setProgress(manageStickerViewUtill.getSelectedStickerviewsTextSize());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The quote result has its own RESULT_OK check and is handled before the early return
        // below, which only guards the image result.
        if (requestCode == 7 && resultCode == RESULT_OK) {

            String dataFromCate = data.getStringExtra("selectedQuotes");
            manageStickerViewUtill.addNewStickerView(frameMainImage);
            ManageStickerViewUtill.setText(dataFromCate);
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1) {
            uriSelectedImage = data.getData();
            // The view is cleared before the picked image's URI is set.
            imgMain.setImageURI(null);
            imgMain.setImageURI(uriSelectedImage);
        }


    }

    private void saveImage() {
        // The drawing cache is switched on only long enough to make a separate Bitmap from it,
        // which is left in Share.EDITED_IMAGE for the save task.
        frameMainImage.setDrawingCacheEnabled(true);
        Share.EDITED_IMAGE = Bitmap.createBitmap(frameMainImage.getDrawingCache());
        frameMainImage.setDrawingCacheEnabled(false);
        // The task reference is kept in save_task.
        save_task = new saveImage().execute();
    }

    private void nextActivity() {
        save_task = null;
        Intent intent = new Intent(QuotesMaker.this, FullScreenImageActivity.class);
        // Share.Fragment is set before the viewer starts, with an empty "avairy" extra and a slide
        // transition.
        Share.Fragment = "MyPhotosFragment";
        intent.putExtra("avairy", "");
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    /**
     * Saves the captured frame as a PNG off the UI thread, with a progress dialog shown during the
     * save and the share screen opened when it ends.
     */
    public class saveImage extends AsyncTask<Void, Void, File> {

        Bitmap finalBmp;
        Dialog saveDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            saveDialog = Share.showProgress(QuotesMaker.this, "Saving...");
            saveDialog.show();
            // The bitmap is read from Share on the UI thread before the background work starts.
            finalBmp = Share.EDITED_IMAGE;
        }

        @Override
        protected File doInBackground(Void... params) {
            File myDir = new File(ImageUtils.OUTPUT_COLLAGE_FOLDER);
            if (!myDir.exists()) {
                myDir.mkdirs();
            }

            // The file name is the current time in milliseconds; on API 24 and up, where
            // android.icu's SimpleDateFormat exists, it becomes yyyyMMdd_HHmmss instead. A second
            // save in the same second then reuses the name, and the stream writes over that file.
            String timeStamp = String.valueOf(System.currentTimeMillis());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            }

            try {
                // With no captured bitmap, the method logs and returns without writing.
                if (finalBmp != null) {
                    imageFile = new File(myDir, timeStamp + ".png");
                    Log.e(TAG, "imageFile=>" + imageFile);
                    if (!imageFile.exists())
                        imageFile.createNewFile();
                } else {
                    Log.e(TAG, "Not Saved Image------------------------------------------------------->");
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                imageFile = null;
                return null;
            }

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imageFile);
                // Quality 100 makes no difference for lossless PNG; a false result is turned into
                // an IOException so the catch below sets imageFile to null.
                if (!finalBmp.compress(Bitmap.CompressFormat.PNG, 100, fos))
                    throw new IOException("PNG not written: " + imageFile);
                fos.close();
                // Scanning the new file lets the media store and gallery list it; both callbacks
                // are empty.
                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{imageFile.getAbsolutePath()}, null, new MediaScannerConnection.MediaScannerConnectionClient() {
                    public void onMediaScannerConnected() {
                    }

                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                imageFile = null;
            } finally {
                try {
                    if (fos != null) {
                        fos.flush();
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Every path returns null, so onPostExecute judges success from the imageFile field,
            // not from its parameter.
            return null;
        }

        @Override
        protected void onPostExecute(File pictureFile) {
            super.onPostExecute(pictureFile);
            // The dialog is dismissed whether or not the save worked.
            if (saveDialog.isShowing())
                saveDialog.dismiss();
            // imageFile is an activity field; a failed save sets it back to null.
            if (imageFile != null) {
                Toast.makeText(QuotesMaker.this, "Saved Successfully...", Toast.LENGTH_LONG).show();
                // The share screen gets the saved file's absolute path, with isCreation false, and
                // is started through appClass.Showinterstitial.
                Intent in = new Intent(QuotesMaker.this, ShareActivity.class);
                in.putExtra("path", imageFile.getAbsolutePath());
                in.putExtra("isCreation", false);
                appClass.Showinterstitial(QuotesMaker.this,in);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);

            }
        }
    }


}
