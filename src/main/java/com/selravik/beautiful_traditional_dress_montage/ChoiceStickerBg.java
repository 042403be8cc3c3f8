/*
 * Shows a title-less dialog anchored to the bottom of the screen where the user picks a dress from
 * four thumbnail grids or builds a text bubble. A dress tap sends mDressHandler a Message whose
 * Bundle holds "KEY", one index that runs across all four thumbnail arrays in order. The text tab
 * styles mEditText with fonts, colors, a size bar and a 3x3 alignment grid, and swaps the bubble
 * image in mImageView. Pressing done_btn renders lsave to a PNG through getBitmapFromView and
 * savePhoto, asks the media scanner to index the file, sends its path to mBubbleHandler and closes
 * the dialog. onClick switches the pages of both ViewFlippers and keeps the tab button images in
 * step.
 */
package com.selravik.beautiful_traditional_dress_montage;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Implements View.OnClickListener itself, so every tab, alignment, done and text-option button
 * goes through the one onClick switch below; grid items and tiles get their own anonymous
 * listeners instead.
 */
public class ChoiceStickerBg extends Dialog implements View.OnClickListener{
	/**
	 * Holds sixteen typefaces loaded from assets in the constructor; insertFontTile indexes it by
	 * tile position, so any font tile position must be below 16.
	 */
	private Typeface[] fontType;//fonts
	/**
	 * onClick shows children 0 to 3 for the four dress tabs and child 4 for the text tab.
	 */
	private ViewFlipper mViewFlipper0;
	/**
	 * The constructor shows child 0, and the font, color, size, background and align buttons show
	 * children 1 to 5 in that order.
	 */
	private ViewFlipper mViewFlipper1;
	//cloth thumbnails
	private final int[] mThumbIds1 = {
			R.drawable.laodai0,R.drawable.laodai1,R.drawable.laodai2,
			R.drawable.laodai3,R.drawable.laodai4,R.drawable.laodai5,
			R.drawable.laodai6,R.drawable.laodai7,R.drawable.laodai8,
			R.drawable.laodai9,R.drawable.laodai10,R.drawable.laodai11,
			R.drawable.laodai12
	};
	
	/**
	 * Dress indices continue after the first array: it has 13 entries, so position p in this grid
	 * is sent as 13 + p.
	 */
	private final int[] mThumbIds2 = {
			R.drawable.lhanbok0,R.drawable.lhanbok1,R.drawable.lhanbok2,
			R.drawable.lhanbok3,R.drawable.lhanbok4,R.drawable.lhanbok5,
			R.drawable.lhanbok6,R.drawable.lhanbok7,R.drawable.lhanbok8,
			R.drawable.lhanbok9,R.drawable.lhanbok10,R.drawable.lhanbok11,
			R.drawable.lhanbok12,R.drawable.lhanbok13,R.drawable.lhanbok14,
			R.drawable.lhanbok15
	};
	
	/**
	 * Sent after the two arrays above, as 13 + 16 + p = 29 + p.
	 */
	private final int[] mThumbIds3 = {
			R.drawable.lkimono0,R.drawable.lkimono1,R.drawable.lkimono2,
			R.drawable.lkimono3,R.drawable.lkimono4,R.drawable.lkimono5,
			R.drawable.lkimono6,R.drawable.lkimono7,R.drawable.lkimono8,
			R.drawable.lkimono9,R.drawable.lkimono10,R.drawable.lkimono11,
			R.drawable.lkimono12,R.drawable.lkimono13,R.drawable.lkimono14
	};
	
	/**
	 * Sent as 13 + 16 + 15 + p = 44 + p, so the last entry, position 9, becomes 53, the highest
	 * index any grid sends.
	 */
	private final int[] mThumbIds4 = {
			R.drawable.lxuonsam0,R.drawable.lxuonsam1,R.drawable.lxuonsam2,
			R.drawable.lxuonsam3,R.drawable.lxuonsam4,R.drawable.lxuonsam5,
			R.drawable.lxuonsam6,R.drawable.lxuonsam7,R.drawable.lxuonsam8,
			R.drawable.lxuonsam9
	};
	//colors
	private final String[] colorCodes = {
			"#000000","#FF0000","#AA0000","#FFFF00","#CCFF00",
			"#00FFFF","#00FF00","#FFCC33","#FF9900","#0099FF"
			,"#0033FF","#FFFFFF","#97FFFF","#F4A460","#FFF68F"
			,"#FF6A6A","#FF1493","#CD00CD","#696969","#B5B5B5"
	};
	/**
	 * Parallel to colorCodes: the tile built from entry i applies colorCodes[i], so both arrays
	 * must keep 20 entries in matching order.
	 */
	private final int[] colorPics = {
			R.drawable.color0,R.drawable.color1,R.drawable.color2,
			R.drawable.color3,R.drawable.color4,R.drawable.color5,
			R.drawable.color6,R.drawable.color7,R.drawable.color8,
			R.drawable.color9,R.drawable.color10,R.drawable.color11,
			R.drawable.color12,R.drawable.color13,R.drawable.color14,
			R.drawable.color15,R.drawable.color16,R.drawable.color17,
			R.drawable.color18,R.drawable.color19
	};
	//fonts
	private final int[] fontPics = {};
	//bubble
	private final int[] bubblePics = {
			R.drawable.ttextbox0,R.drawable.ttextbox1,R.drawable.ttextbox2,
			R.drawable.ttextbox3,R.drawable.ttextbox4,R.drawable.ttextbox5,
			R.drawable.ttextbox6,R.drawable.ttextbox7,R.drawable.ttextbox8,
			R.drawable.ttextbox9,R.drawable.ttextbox10,R.drawable.ttextbox11,
			R.drawable.ttextbox12,R.drawable.ttextbox13,R.drawable.ttextbox14,
			R.drawable.ttextbox15,R.drawable.ttextbox16,R.drawable.ttextbox17,
			R.drawable.ttextbox18,R.drawable.ttextbox19,R.drawable.ttextbox20,
			R.drawable.ttextbox21,R.drawable.ttextbox22,R.drawable.ttextbox23,
			R.drawable.ttextbox24
			
	};
	/**
	 * Parallel to bubblePics: tapping thumbnail i shows entry i of this array in mImageView, so
	 * the two arrays must keep the same length and order.
	 */
	private final int[] bubblePicsHD = {
			R.drawable.textbox0,R.drawable.textbox1,R.drawable.textbox2,
			R.drawable.textbox3,R.drawable.textbox4,R.drawable.textbox5,
			R.drawable.textbox6,R.drawable.textbox7,R.drawable.textbox8,
			R.drawable.textbox9,R.drawable.textbox10,R.drawable.textbox11,
			R.drawable.textbox12,R.drawable.textbox13,R.drawable.textbox14,
			R.drawable.textbox15,R.drawable.textbox16,R.drawable.textbox17,
			R.drawable.textbox18,R.drawable.textbox19,R.drawable.textbox20,
			R.drawable.textbox21,R.drawable.textbox22,R.drawable.textbox23,
			R.drawable.textbox24
			
	};

	private Context mContext;
	//tab buttons
	private ImageButton tab1Btn,tab2Btn,tab3Btn,tab4Btn,tabTextBtn;
	//gravity text
	private ImageButton btn0,btn1,btn2,btn3,btn4;
	private ImageButton btn5,btn6,btn7,btn8,doneBtn;
	//flipper text
	private ImageButton fontBtn,textColorBtn,textBgBtn,textAlignBtn,textSizeBtn;
	
	/**
	 * mDressHandler receives each dress choice and mBubbleHandler the saved bubble path; both
	 * messages are sent from this dialog's UI callbacks.
	 */
	private Handler mDressHandler, mBubbleHandler;
	private EditText mEditText;
	private ImageView mImageView;
	private Animation slide_in_left,slide_out_right;
	
	//layout save
	private FrameLayout lsave;
	
	public static String NUMBERFRAME = "numberframe";
	public static int CAMERA_HEIGHT;
    public static int CAMERA_WIDTH;
    
    /**
     * Kept in a field because the scanner callbacks in scanPhoto read it after connect returns;
     * each scanPhoto call replaces it.
     */
    MediaScannerConnection msConn;
    
	//constructor
	public ChoiceStickerBg(Context context, Handler dressHandler, Handler bubbleHandler) {
		super(context);
		
		fontType = new Typeface[16];
		// Window features must be requested before setContentView; requesting one after the
		// content is set makes the framework throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.choice_sticker);

        getWindow().getAttributes().windowAnimations = R.anim.goup;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

         /* Get Window */
    	Window window = getWindow();
     
         /* Set Move Animation */
    	window.getAttributes().windowAnimations = R.anim.goup;
     	  
         /* Set Transparent */
    	window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
     
         /* Set Position */
    	WindowManager.LayoutParams wlp = window.getAttributes();
    	wlp.gravity = Gravity.BOTTOM;
    	wlp.x = 0;
    	// If Layout.height is an int, the division truncates before the multiply: a height of 1000
    	// gives 62, times 1.32 is 81.84, cast to 81 pixels above the bottom edge.
    	wlp.y = (int) (Layout.height/16*1.32);
    	// Clears dimming so the screen behind the dialog keeps full brightness.
    	wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    	window.setAttributes(wlp);
		
		// This is the layout that savePhoto captures when done_btn is pressed.
		lsave = (FrameLayout) findViewById(R.id.textbox);
		
		mContext = context;
		mDressHandler = dressHandler;
		mBubbleHandler = bubbleHandler;
		// Touching outside the dialog closes it without running the done_btn steps. In that case
		// no file is saved and mBubbleHandler receives no message.
		setCanceledOnTouchOutside(true);

		
		mViewFlipper0 = (ViewFlipper) findViewById(R.id.mViewFlipper0);
		mViewFlipper0.setInAnimation(slide_in_left);
		mViewFlipper0.setOutAnimation(slide_out_right);
		mViewFlipper0.setDisplayedChild(0);
		
		mViewFlipper1 = (ViewFlipper) findViewById(R.id.mViewFlipper1);
		mViewFlipper1.setInAnimation(slide_in_left);
		mViewFlipper1.setOutAnimation(slide_out_right);
		mViewFlipper1.setDisplayedChild(0);
		
		//bubbletext
		mImageView = (ImageView) findViewById(R.id.imageview2);
		//flipper btn
		tab1Btn = (ImageButton) findViewById(R.id.tab1_btn);
		tab1Btn.setOnClickListener(this);
		tab2Btn = (ImageButton) findViewById(R.id.tab2_btn);
		tab2Btn.setOnClickListener(this);
		tab3Btn = (ImageButton) findViewById(R.id.tab3_btn);
		tab3Btn.setOnClickListener(this);
		tab4Btn = (ImageButton) findViewById(R.id.tab4_btn);
		tab4Btn.setOnClickListener(this);
		tabTextBtn = (ImageButton) findViewById(R.id.texttab_btn);
		tabTextBtn.setOnClickListener(this);
		
		btn0 = (ImageButton) findViewById(R.id.alig0_btn);
		btn0.setOnClickListener(this);
		btn1 = (ImageButton) findViewById(R.id.alig1_btn);
		btn1.setOnClickListener(this);
		btn2 = (ImageButton) findViewById(R.id.alig2_btn);
		btn2.setOnClickListener(this);
		btn3 = (ImageButton) findViewById(R.id.alig3_btn);
		btn3.setOnClickListener(this);
		btn4 = (ImageButton) findViewById(R.id.alig4_btn);
		btn4.setOnClickListener(this);
		btn5 = (ImageButton) findViewById(R.id.alig5_btn);
		btn5.setOnClickListener(this);
		btn6 = (ImageButton) findViewById(R.id.alig6_btn);
		btn6.setOnClickListener(this);
		btn7 = (ImageButton) findViewById(R.id.alig7_btn);
		btn7.setOnClickListener(this);
		btn8 = (ImageButton) findViewById(R.id.alig8_btn);
		btn8.setOnClickListener(this);
		doneBtn = (ImageButton) findViewById(R.id.done_btn);
		doneBtn.setOnClickListener(this);
		fontBtn = (ImageButton) findViewById(R.id.font_btn);
		fontBtn.setOnClickListener(this);
		textColorBtn = (ImageButton) findViewById(R.id.textcolor_btn);
		textColorBtn.setOnClickListener(this);
		textBgBtn= (ImageButton) findViewById(R.id.textbg_btn);
		textBgBtn.setOnClickListener(this);
		textAlignBtn = (ImageButton) findViewById(R.id.textalign_btn);
		textAlignBtn.setOnClickListener(this);
		textSizeBtn = (ImageButton) findViewById(R.id.textsize_btn);
		textSizeBtn.setOnClickListener(this);
		//edittext
		mEditText = (EditText) findViewById(R.id.work_enter);
		
		// createFromAsset throws a RuntimeException when a file is missing from assets, so the
		// dialog cannot be built unless all sixteen font files are present.
		fontType[0] = Typeface.createFromAsset(mContext.getAssets(), "ahundredmiles.ttf");
		fontType[1] = Typeface.createFromAsset(mContext.getAssets(), "amatic_bold.ttf");
		fontType[2] = Typeface.createFromAsset(mContext.getAssets(), "black_jack.ttf");
		fontType[3] = Typeface.createFromAsset(mContext.getAssets(), "desyrel.ttf");
		fontType[4] = Typeface.createFromAsset(mContext.getAssets(), "FreeUniversal-Bold.ttf");
		fontType[5] = Typeface.createFromAsset(mContext.getAssets(), "Impact.ttf");
		fontType[6] = Typeface.createFromAsset(mContext.getAssets(), "Jester.ttf");
		fontType[7] = Typeface.createFromAsset(mContext.getAssets(), "OSP-DIN.ttf");
		fontType[8] = Typeface.createFromAsset(mContext.getAssets(), "ostrich_bold.ttf");
		fontType[9] = Typeface.createFromAsset(mContext.getAssets(), "otfpoc.otf");
		fontType[10] = Typeface.createFromAsset(mContext.getAssets(), "PressStart2P.ttf");
		fontType[11] = Typeface.createFromAsset(mContext.getAssets(), "Roboto-Thin.ttf");
		fontType[12] = Typeface.createFromAsset(mContext.getAssets(), "Strato-linked.ttf");
		fontType[13] = Typeface.createFromAsset(mContext.getAssets(), "tangerine_bold.ttf");
		fontType[14] = Typeface.createFromAsset(mContext.getAssets(), "walkway_bold.ttf");
		fontType[15] = Typeface.createFromAsset(mContext.getAssets(), "waltographUI.ttf");

		GridView gridView = (GridView)findViewById(R.id.gridView1);
		gridView.setAdapter(new ImageAdapterStyle2(mContext, mThumbIds1));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Grid positions here map straight to dress indices 0 to 12; the receiver reads
				// the index from the Bundle under "KEY".
				Message msg1 = new Message();
				Bundle b = new Bundle();
				b.putInt("KEY", position);
				msg1.setData(b);
				mDressHandler.sendMessage(msg1);
			}
		});

		GridView gridView2 = (GridView)findViewById(R.id.gridView2);
		gridView2.setAdapter(new ImageAdapterStyle2(mContext, mThumbIds2));
		gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Message msg1 = new Message();
				Bundle b = new Bundle();
				// Offset by the first array's length so the index stays unique across grids:
				// position 2 is sent as 13 + 2 = 15.
				b.putInt("KEY", mThumbIds1.length+position);
				msg1.setData(b);
				mDressHandler.sendMessage(msg1);
			}
		});

		// Does nothing, and the listener set at the end of the constructor replaces it.
		setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
			}
		});


		GridView gridView3 = (GridView)findViewById(R.id.gridView3);
		gridView3.setAdapter(new ImageAdapterStyle2(mContext, mThumbIds3));
		gridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Message msg1 = new Message();
				Bundle b = new Bundle();
				// Offset by both earlier arrays: position 0 is sent as 13 + 0 + 16 = 29.
				b.putInt("KEY", mThumbIds1.length+position+mThumbIds2.length);
				msg1.setData(b);
				mDressHandler.sendMessage(msg1);
			}
		});

		GridView gridView4 = (GridView)findViewById(R.id.gridView4);
		gridView4.setAdapter(new ImageAdapterStyle2(mContext, mThumbIds4));
		gridView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Message msg1 = new Message();
				Bundle b = new Bundle();
				// Offset by all three earlier arrays: position 4 is sent as 13 + 4 + 16 + 15 = 48.
				b.putInt("KEY", mThumbIds1.length+position+mThumbIds2.length+mThumbIds3.length);
				msg1.setData(b);
				mDressHandler.sendMessage(msg1);
			}
		});

		LinearLayout colorLayout = (LinearLayout) findViewById(R.id.colorList);
		// Adds one 96-pixel tile per color thumbnail; each tile's tag holds its index for the
		// click handler.
		for(int i=0; i < this.colorPics.length; i++){
			colorLayout.addView(insertColorTile(96, i));
		}

		LinearLayout fontLayout = (LinearLayout) findViewById(R.id.fontList);
		// fontPics is empty, so this loop adds no tiles and insertFontTile is never reached from
		// here.
		for(int i=0; i < this.fontPics.length; i++){
			fontLayout.addView(insertFontTile(96, i));
		}

		LinearLayout bubbleLayout = (LinearLayout) findViewById(R.id.bubbleList);
		// Adds one tile per bubble thumbnail in the same way, 25 in all.
		for(int i=0; i < this.bubblePics.length; i++){
			bubbleLayout.addView(insertBubbleTile(96, i));
		}

		SeekBar textSizeSeekBar = (SeekBar) findViewById(R.id.textSizeBar);
		textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
	        public void onStopTrackingTouch(SeekBar seekBar) {

	        }

	        @Override
	        public void onStartTrackingTouch(SeekBar seekBar) {

	        }

	        @Override
	        public void onProgressChanged(SeekBar seekBar, int progressValue,
					boolean fromUser) {
	        	// The progress value is used directly as the size in scaled pixels, so progress 0
	        	// gives zero-size text; the bar's range is set by the layout.
	        	mEditText.setTextSize(progressValue);
	        }

		});

		setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
			}
		});
	}

	//add color layout 0
	final View insertColorTile(int photoWidth, int position) {
		// Decoded at full resource size on each call; FIT_CENTER then scales the bitmap into the
		// smaller image view.
		Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), colorPics[position]);

		LinearLayout layout0= new LinearLayout(mContext);
		// Each tile is photoWidth square, 96 at every call site. The image inside is 2 pixels
		// smaller, 94 by 94, which leaves a thin margin around it.
		layout0.setLayoutParams(new ViewGroup.LayoutParams(photoWidth, photoWidth));
		layout0.setGravity(Gravity.CENTER);
		
		ImageView imageView0= new ImageView(mContext);
		imageView0.setLayoutParams(new ViewGroup.LayoutParams(photoWidth-2, photoWidth-2));
		imageView0.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView0.setImageBitmap(bm);
		imageView0.setTag(position);
		
		imageView0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tag set above is an Integer, so toString and parseInt give back the tile
				// position; tag 1, for example, picks colorCodes[1], which matches the thumbnail
				// colorPics[1].
				int location = Integer.parseInt(v.getTag().toString());
				// parseColor reads "#RRGGBB" strings, and every entry in colorCodes has that form.
				mEditText.setTextColor(Color.parseColor(colorCodes[location]));
				
			}	
		});

		layout0.addView(imageView0);
		return layout0;
	}
	
	//add fonts
	final View insertFontTile(int photoWidth, int position) {
		Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), fontPics[position]);

		LinearLayout layout0= new LinearLayout(mContext);
		layout0.setLayoutParams(new ViewGroup.LayoutParams(photoWidth, photoWidth));
		layout0.setGravity(Gravity.CENTER);
		
		ImageView imageView0= new ImageView(mContext);
		imageView0.setLayoutParams(new ViewGroup.LayoutParams(photoWidth-2, photoWidth-2));
		imageView0.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView0.setImageBitmap(bm);
		imageView0.setTag(position);
		
		imageView0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int location = Integer.parseInt(v.getTag().toString());
				// The tile position doubles as the fontType index, so fontPics must list its
				// thumbnails in the same order as the sixteen assets loaded in the constructor.
				mEditText.setTypeface(fontType[location]);
				
			}	
		});

		layout0.addView(imageView0);
		return layout0;
	}
	
	//bubble text image button
	final View insertBubbleTile(int photoWidth, int position) {
		Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), bubblePics[position]);

		LinearLayout layout0= new LinearLayout(mContext);
		layout0.setLayoutParams(new ViewGroup.LayoutParams(photoWidth, photoWidth));
		layout0.setGravity(Gravity.CENTER);
		
		ImageView imageView0= new ImageView(mContext);
		imageView0.setLayoutParams(new ViewGroup.LayoutParams(photoWidth-2, photoWidth-2));
		imageView0.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView0.setImageBitmap(bm);
		imageView0.setTag(position);
		
		imageView0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int location = Integer.parseInt(v.getTag().toString());
				// Shows the larger bubble image at the same index; the small thumbnail only serves
				// as the picker.
				mImageView.setImageResource(bubblePicsHD[location]);
				
			}	
		});

		layout0.addView(imageView0);
		return layout0;
	}
	
	//listener button flipper
	@Override
	public void onClick(View view) {
		
		switch (view.getId()) {
		case R.id.tab1_btn:
			mViewFlipper0.setDisplayedChild(0);
	        // Clears every tab highlight first so that the next line can mark the chosen tab; in
	        // the reverse order no tab would stay highlighted.
	        setBgButton();
	        tab1Btn.setImageResource(R.drawable.tab1_selected);
			break;
		case R.id.tab2_btn:
			mViewFlipper0.setDisplayedChild(1);
			setBgButton();
			tab2Btn.setImageResource(R.drawable.tab2_selected);
			break;
		case R.id.tab3_btn:
			mViewFlipper0.setDisplayedChild(2);
			setBgButton();
			tab3Btn.setImageResource(R.drawable.tab3_selected);
			break;
		case R.id.tab4_btn:
			mViewFlipper0.setDisplayedChild(3);
			setBgButton();
			tab4Btn.setImageResource(R.drawable.tab4_selected);
			break;
		case R.id.texttab_btn:
			mViewFlipper0.setDisplayedChild(4);
			setBgButton();
			tabTextBtn.setImageResource(R.drawable.tab8_selected);
			break;
		// The nine alig buttons form a 3x3 grid: index n picks row n/3 (top, center, bottom) and
		// column n%3 (left, center, right); for alig5, 5/3 = 1 and 5%3 = 2 give
		// CENTER_VERTICAL|RIGHT.
		case R.id.alig0_btn:
			mEditText.setGravity(Gravity.TOP|Gravity.LEFT);
			break;
		case R.id.alig1_btn:
			mEditText.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
			break;			
		case R.id.alig2_btn:
			mEditText.setGravity(Gravity.TOP|Gravity.RIGHT);
			break;
		case R.id.alig3_btn:
			mEditText.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
			break;			
		case R.id.alig4_btn:
			mEditText.setGravity(Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL);
			break;
		case R.id.alig5_btn:
			mEditText.setGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
			break;
		case R.id.alig6_btn:
			mEditText.setGravity(Gravity.BOTTOM|Gravity.LEFT);
			break;			
		case R.id.alig7_btn:
			mEditText.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
			break;
		case R.id.alig8_btn:
			mEditText.setGravity(Gravity.BOTTOM|Gravity.RIGHT);
			break;
		case R.id.done_btn:
			// Hides the caret before the capture so that it is not drawn into the saved image if
			// the edit field lies inside lsave.
			mEditText.setCursorVisible(false);
			String bubblePath = savePhoto(false);
			// savePhoto returns null only when the file cannot be opened; in that case nothing is
			// sent, but the dialog still closes.
			if (bubblePath != null)
				mBubbleHandler.obtainMessage(0, bubblePath).sendToTarget();
			dismiss();
			break;
		case R.id.font_btn:
			// Each text option shows its own page, sets its own button to the selected image and
			// resets the other four, so only one of the five appears selected.
			mViewFlipper1.setDisplayedChild(1);
			fontBtn.setImageResource(R.drawable.font_btn_selected);
			textColorBtn.setImageResource(R.drawable.color_btn_not_select);
			textBgBtn.setImageResource(R.drawable.bg_btn_not_select);
			textAlignBtn.setImageResource(R.drawable.align_btn_not_select);
			textSizeBtn.setImageResource(R.drawable.textsize_not_select);
			break;
		case R.id.textcolor_btn:
			mViewFlipper1.setDisplayedChild(2);
			fontBtn.setImageResource(R.drawable.font_btn_not_select);
			textColorBtn.setImageResource(R.drawable.color_btn_selected);
			textBgBtn.setImageResource(R.drawable.bg_btn_not_select);
			textAlignBtn.setImageResource(R.drawable.align_btn_not_select);
			textSizeBtn.setImageResource(R.drawable.textsize_not_select);
			break;
		case R.id.textsize_btn:
			mViewFlipper1.setDisplayedChild(3);
			fontBtn.setImageResource(R.drawable.font_btn_not_select);
			textColorBtn.setImageResource(R.drawable.color_btn_not_select);
			textBgBtn.setImageResource(R.drawable.bg_btn_not_select);
			textAlignBtn.setImageResource(R.drawable.align_btn_not_select);
			textSizeBtn.setImageResource(R.drawable.textsize_selected);
			break;
		case R.id.textbg_btn:
			mViewFlipper1.setDisplayedChild(4);
			fontBtn.setImageResource(R.drawable.font_btn_not_select);
			textColorBtn.setImageResource(R.drawable.color_btn_not_select);
			textBgBtn.setImageResource(R.drawable.bg_btn_selected);
			textAlignBtn.setImageResource(R.drawable.align_btn_not_select);
			textSizeBtn.setImageResource(R.drawable.textsize_not_select);
			break;
		case R.id.textalign_btn:
			mViewFlipper1.setDisplayedChild(5);
			fontBtn.setImageResource(R.drawable.font_btn_not_select);
			textColorBtn.setImageResource(R.drawable.color_btn_not_select);
			textBgBtn.setImageResource(R.drawable.bg_btn_not_select);
			textAlignBtn.setImageResource(R.drawable.align_btn_selected);
			textSizeBtn.setImageResource(R.drawable.textsize_not_select);
			break;
		default:
			break;
		}
	}
	
	//save photo
	public String savePhoto(Boolean share) {
		File imageFileFolder = new File(Environment.getExternalStorageDirectory(),
				"Beautiful Traditional Dress");
		// The result of mkdir is ignored; if the folder is missing and cannot be made, opening the
		// stream below fails and the method returns null.
		imageFileFolder.mkdir();
		FileOutputStream out = null;
	    File imageFileName;
	    if(!share){
	    	imageFileName = new File(imageFileFolder, ".temp_to_share.png");
	    }else{
	    	imageFileName = new File(imageFileFolder, ".temp_to_share.jpg");
	    }
	    
	    try {
	      out = new FileOutputStream(imageFileName);
	    } catch (FileNotFoundException e) {
	      e.printStackTrace();
	      return null;
	    }

	    // Runs only after the stream has opened. lsave must already be laid out, because a zero
	    // width or height makes createBitmap throw.
	    Bitmap topImage = getBitmapFromView(lsave);
	    topImage.compress(Bitmap.CompressFormat.PNG, 100, out);

	    // Errors from flush and close are only logged, so the path is still returned even if the
	    // write did not complete.
	    try {
	      out.flush();
	    } catch (IOException e1) {
	      e1.printStackTrace();
	    }
	    try {
	      out.close();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }

	    // The scan runs asynchronously, so the path is returned before the media scanner has
	    // finished.
	    scanPhoto(imageFileName.toString());
	    return imageFileName.toString();
	  }
	
	//scan photo to be visible
	public void scanPhoto(final String imageFileName) {
	    // The callbacks read msConn from the field, so it must be assigned before connect leads to
	    // onMediaScannerConnected.
	    msConn = new MediaScannerConnection(mContext,
	        new MediaScannerConnection.MediaScannerConnectionClient() {
	          public void onMediaScannerConnected() {
	            // A null MIME type lets the scanner infer the type from the file extension.
	            msConn.scanFile(imageFileName, null);
	            Log.i("msClient obj  in Photo Utility", "connection established");
	          }
	          public void onScanCompleted(String path, Uri uri) {
	            // Disconnects once the single file has been scanned, which releases the service
	            // connection.
	            msConn.disconnect();
	            Log.i("msClient obj in Photo Utility", "scan completed");
	          }
	        });
	    msConn.connect();
	  }
	
	//setting back for flipper button
	public void setBgButton(){
		tab1Btn.setImageResource(R.drawable.tab1_not_select);
		tab2Btn.setImageResource(R.drawable.tab2_not_select);
		tab3Btn.setImageResource(R.drawable.tab3_not_select);
		tab4Btn.setImageResource(R.drawable.tab4_not_select);
		tabTextBtn.setImageResource(R.drawable.tab8_not_select);
	}
	
	//get bitmaps from view
	public static Bitmap getBitmapFromView(View view) {

	    // An ARGB_8888 bitmap starts fully transparent, so any area that neither the background
	    // nor the view paints stays transparent in the saved PNG.
	    Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);

	    Canvas canvas = new Canvas(returnedBitmap);

	    Drawable bgDrawable =view.getBackground();

	    // Paints the background first, and then the view and its children are drawn on top of it.
	    if (bgDrawable!=null)

	    bgDrawable.draw(canvas);

	    else

	    canvas.drawColor(Color.TRANSPARENT);

	    view.draw(canvas);

	    return returnedBitmap;

	}
}
