/*
 * Runs the app's home screen: a 4-second logo splash, then a round menu of eight image buttons
 * that each open a section. onCreate starts the logo animations and a CountDownTimer, and that
 * timer's onFinish does the rest of the setup, so the menu is sized, shown, animated and wired
 * only after the splash ends. Each button's click handler highlights itself, disables all eight
 * buttons through disablebuttons, and swaps the round menu's image. After a further 800 ms it
 * starts WebViewActivity with a title and page address, or Developers for the sixth button, and
 * then calls enablebuttons. Two flags in the "PREFERENCE" SharedPreferences file, "firstrun" and
 * "firstrunchat", are read and then set to false, so their first-time path runs only on the first
 * read.
 */
package lorvilio.empathy;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

/**
 * Activity hosting the splash and the menu; every view lookup is cast without a null check, so the
 * activity_main layout has to provide the two logo ImageViews, imgMenuRound, and btn1 to btn8 as
 * ImageButtons.
 */
public class MainActivity extends ActionBarActivity {
    
    /**
     * Passed as the argument of every enablebuttons and disablebuttons call in this class.
     */
    View view;
    
    /** The 4 s splash timer, cancelled in onDestroy so that it never fires on a closed screen. */
    CountDownTimer splashtimer;
    
	/**
	 * Sets the layout, tints the action bar, starts both logo animations, hides the action bar and
	 * starts splashtimer. Nothing else runs in onCreate after the timer starts, so building the
	 * menu always waits the full 4000 ms.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
       
		super.onCreate(savedInstanceState);
		// The layout has to be set before any findViewById below; without it each lookup returns
		// null and the calls that follow throw.
		setContentView(R.layout.activity_main);
       
        //changing the action bar color
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.rgb(13, 93, 108)));
        
	    // Declared final because the anonymous timer's onFinish reads it to hide the logo; the
	    // animation starts now and plays during the 4000 ms wait.
	    final ImageView img_loading = (ImageView)findViewById(R.id.imageViewLogoHands);
	    Animation loadinganim = AnimationUtils.loadAnimation(this,R.anim.rotatein);
	    img_loading.startAnimation(loadinganim);
        
        // The second logo gets its own animation resource and is hidden in onFinish along with the
        // first.
        final ImageView img_loading2 = (ImageView)findViewById(R.id.imageViewLogoRound);
        Animation loadinganim2 = AnimationUtils.loadAnimation(this,R.anim.showmenuanim);
        img_loading2.startAnimation(loadinganim2);

        // The action bar stays hidden for the splash and is shown again at the start of onFinish.
        getSupportActionBar().hide();
        
        
	    // Splash screen: show the menu once the logo animation has run
	    splashtimer = new CountDownTimer(4000,4000) {
			
			// Does no work, so only the finish callback has any effect for this timer.
			@Override
			public void onTick(long millisUntilFinished) {
				
			}
			
			// Runs on the thread that created the timer, the UI thread here, so it can change
			// views directly. It ends the splash, shows the welcome dialog on the first run, sizes
			// the menu for tablet or phone, makes the buttons visible and animates them, and
			// attaches the eight click listeners.
			@Override
			public void onFinish() {
                
                // Brings back the action bar that was hidden for the splash, so the options menu
                // handled in onOptionsItemSelected is reachable only after the splash.
                getSupportActionBar().show();
                
				// GONE rather than INVISIBLE, so the logos stop taking up layout space once the
				// menu appears.
				img_loading.setVisibility(View.GONE);
                img_loading2.setVisibility(View.GONE);
                
                
                // Defaults to true, so when the key has never been written, as on the very first
                // launch, the welcome dialog is shown.
                boolean firstrun =
                getSharedPreferences("PREFERENCE", MODE_PRIVATE)
                .getBoolean("firstrun", true);
                
                // The flag is set to false before the dialog is built, and commit writes it
                // synchronously; every later splash reads false and skips the dialog.
                getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit()
                .putBoolean("firstrun", false).commit();
                
                // Example: the first launch reads true and shows the dialog; the second launch
                // reads the false written just above and goes straight to sizing the menu.
                if (firstrun){
                
                    // Built with MainActivity.this because a plain this here would be the
                    // anonymous timer, which is not a Context.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                            MainActivity.this);

                    // Setting Dialog Title
                    alertDialog.setTitle("Welcome to Empathy App");

                    // Setting Dialog Message
                    alertDialog.setMessage("Here you can learn about empathy and ways you can improve it. Take a look at the information about empathy, and our suggested activities and tips sections.  We encourage you to enjoy yourself and be curious!");


                    // Setting "Close" Button
                    alertDialog.setPositiveButton("Close",
                            new DialogInterface.OnClickListener() {
                                // Left empty: an AlertDialog button dismisses the dialog by itself
                                // after its listener returns, so nothing more is needed to close
                                // it.
                                public void onClick(DialogInterface dialog,
                                        int which) {
                                
                                }
                            });




                    // Showing Alert Dialog
                    alertDialog.show();



                }		
                
        // isTablet is a boolean resource, so its value comes from the resource qualifiers matching
        // the device; true takes the tablet sizing below, false the phone sizing.
        if (getResources().getBoolean(R.bool.isTablet)){
                
                    //Define views
                final ImageButton imageViewMenuRound =(ImageButton)findViewById(R.id.imgMenuRound);
                
                // These locals exist only inside the tablet block; the click handlers use a second
                // set that is looked up again after the if/else.
                final ImageButton imgbtn1 = (ImageButton) findViewById(R.id.btn1);
                final ImageButton imgbtn2 = (ImageButton) findViewById(R.id.btn2);
                final ImageButton imgbtn3 = (ImageButton) findViewById(R.id.btn3);
                final ImageButton imgbtn4 = (ImageButton) findViewById(R.id.btn4);
                final ImageButton imgbtn5 = (ImageButton) findViewById(R.id.btn5);
                final ImageButton imgbtn6 = (ImageButton) findViewById(R.id.btn6);
                final ImageButton imgbtn7 = (ImageButton) findViewById(R.id.btn7);
                final ImageButton imgbtn8 = (ImageButton) findViewById(R.id.btn8);
                
                
                // height and width
        		final int myHeight = 110; // height of the buttons
        		final int myWidth = 110; // width of the buttons
                
                // LayoutParams sizes are raw pixels, not density-independent units, so on every
                // tablet the menu is 400 px wide and 412 px tall whatever the screen density.
                final int myHeightMenu = 412; // height for menu
        		final int myWidthMenu = 400; // width for menu
                
                // get current LayoutParams of the menu and buttons
        		ViewGroup.LayoutParams paramsmenu = imageViewMenuRound.getLayoutParams();
                // getLayoutParams returns the params object the view already holds, so the height
                // and width writes below change those same objects.
                ViewGroup.LayoutParams params = imgbtn1.getLayoutParams();
                ViewGroup.LayoutParams params2 = imgbtn2.getLayoutParams();
                ViewGroup.LayoutParams params3 = imgbtn3.getLayoutParams();
                ViewGroup.LayoutParams params4 = imgbtn4.getLayoutParams();
                ViewGroup.LayoutParams params5 = imgbtn5.getLayoutParams();
                ViewGroup.LayoutParams params6 = imgbtn6.getLayoutParams();
                ViewGroup.LayoutParams params7 = imgbtn7.getLayoutParams();
                ViewGroup.LayoutParams params8 = imgbtn8.getLayoutParams();
        		
                // The same object as params8, cast to RelativeLayout.LayoutParams; the cast works
                // only while btn8's parent is a RelativeLayout and otherwise throws
                // ClassCastException.
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) imgbtn8.getLayoutParams();
                
        		// The arguments are left, top, right, bottom, so btn8 gets a 40 px bottom margin
        		// and its other three margins are set to 0.
        		relativeParams.setMargins(0, 0, 0,40);
                
                // Setting the params again makes btn8 request a layout with the new margin; its
                // 110 px size is written to this same object a few lines below.
                imgbtn8.setLayoutParams(relativeParams);
                                
                
                // Changes the height and width to the the menu buttons
        		paramsmenu.height = myHeightMenu;
        		paramsmenu.width = myWidthMenu;
                // Each of the eight buttons gets the same 110 by 110 px square size.
                params.height = myHeight;
        		params.width = myWidth;
                params2.height = myHeight;
        		params2.width = myWidth;
                params3.height = myHeight;
        		params3.width = myWidth;
                params4.height = myHeight;
        		params4.width = myWidth;
                params5.height = myHeight;
        		params5.width = myWidth;
                params6.height = myHeight;
        		params6.width = myWidth;
                params7.height = myHeight;
        		params7.width = myWidth;
                params8.height = myHeight;
        		params8.width = myWidth;
                
                

        		// Applies the changed LayoutParams to the first button
        		imgbtn1.setLayoutParams(params);
        		
                }else{
                                    
           
            // The phone branch resizes only the round menu; the eight buttons keep the size the
            // layout file gives them.
            final ImageButton imageViewMenuRound =(ImageButton)findViewById(R.id.imgMenuRound);
                
         
                // Larger than the tablet menu of 400 by 412 px: 800 px wide and 806 px tall. Being
                // raw pixels, its on-screen size still depends on the screen density.
                final int myHeightMenu = 806; // height for menu
        		final int myWidthMenu = 800; // width for menu
                
                // get current LayoutParams of the menu
        		ViewGroup.LayoutParams paramsmenu = imageViewMenuRound.getLayoutParams();
                
                
                // Changes the height and width of the menu
        		paramsmenu.height = myHeightMenu;
        		paramsmenu.width = myWidthMenu;
                
              
                }
                                            
                //Define views
                
                final ImageButton imgbtn1 = (ImageButton) findViewById(R.id.btn1);
                // The buttons are looked up again here, after the if/else, because the tablet
                // block's locals have gone out of scope; they are final so the anonymous listeners
                // below can use them.
                final ImageButton imgbtn2 = (ImageButton) findViewById(R.id.btn2);
                final ImageButton imgbtn3 = (ImageButton) findViewById(R.id.btn3);
                final ImageButton imgbtn4 = (ImageButton) findViewById(R.id.btn4);
                final ImageButton imgbtn5 = (ImageButton) findViewById(R.id.btn5);
                final ImageButton imgbtn6 = (ImageButton) findViewById(R.id.btn6);
                final ImageButton imgbtn7 = (ImageButton) findViewById(R.id.btn7);
                final ImageButton imgbtn8 = (ImageButton) findViewById(R.id.btn8);
                
                //Define the image button to animate it
                final ImageButton imageViewMenuRound =(ImageButton)findViewById(R.id.imgMenuRound);
                
                //Sets the views visible
                
               imgbtn1.setVisibility(View.VISIBLE);
               // The buttons and the round menu are made visible only here, after the splash,
               // whatever visibility the layout file gives them; each button then gets an entry
               // animation before its click listener is set.
               imgbtn2.setVisibility(View.VISIBLE);
               imgbtn3.setVisibility(View.VISIBLE);
               imgbtn4.setVisibility(View.VISIBLE);
               imgbtn5.setVisibility(View.VISIBLE);
               imgbtn6.setVisibility(View.VISIBLE);
               imgbtn7.setVisibility(View.VISIBLE);
               imgbtn8.setVisibility(View.VISIBLE);
               imageViewMenuRound.setVisibility(View.VISIBLE);
                                                  
               //Load the entry animation of the button
               Animation entryAnimation1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.btnmove);
               // Each button plays an entry animation from its own resource: btn1 btnmove, btn2
               // and btn4 btnmoveright, btn3 and btn5 btnmoveleft, btn6 btnmoveright2, btn7
               // btnmoveleft2, btn8 btnmove2.
               imgbtn1.startAnimation(entryAnimation1);
               
                                 
               
               // Capture button clicks
               imgbtn1.setOnClickListener(new View.OnClickListener() {
               // Shares its sequence with the other seven handlers: rotate the tapped button, show
               // its highlighted image and the plain image on the rest, disable all buttons, set
               // the round menu's image, then after 800 ms start the section and enable the
               // buttons again.
               public void onClick(View v) {
                
                   //Sets the animation for button rotation
                   Animation animationRotation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.clockwiserotation);
                   // clockwiserotation is loaded fresh on every click, so each tap starts a new
                   // animation instance on this button.
                   imgbtn1.startAnimation(animationRotation);
                               
                   //Change the buttons image
                   imgbtn1.setImageResource(R.drawable.btnbackground2);
                   // With btn1 set to btnbackground2 just above, the other seven get their plain
                   // drawables; since every handler resets all eight images, only the last button
                   // tapped looks selected.
                   imgbtn2.setImageResource(R.drawable.btnempathy);
                   imgbtn3.setImageResource(R.drawable.btntips);
                   imgbtn4.setImageResource(R.drawable.btnselfempathy);
                   imgbtn5.setImageResource(R.drawable.btnactivities);
                   imgbtn6.setImageResource(R.drawable.btndeveloper);
                   imgbtn7.setImageResource(R.drawable.btninspiration);
                   imgbtn8.setImageResource(R.drawable.btnmedia);
                   
                   //Disable the menu buttons
                   disablebuttons(view);
                   
                   //Sets the background of the rotating round section
                   ImageButton imageViewMenuRoundbg =(ImageButton)findViewById(R.id.imgMenuRound);
                   // Each section has its own round-menu image, set before the delay so it is on
                   // screen while the button turns.
                   imageViewMenuRoundbg.setImageResource(R.drawable.imgbackgroundmenu);
                   
                   
                   // The tick interval equals the total, and onTick is empty, so only onFinish
                   // acts. For the whole 800 ms the buttons stay disabled, so further taps start
                   // no extra launches.
                   new CountDownTimer(800,800){
                
            
                       public void onFinish() {
                           
                           // Web sections pass two string extras, "title" and "webviewurl"; the
                           // sections differ only in these two values.
                           Intent intent = new Intent(MainActivity.this,WebViewActivity.class);
                                    intent.putExtra("title", "Background");
                                    intent.putExtra("webviewurl", "http://apps.studio.example/empathyapp/background.html");
                                    startActivity(intent);
                                    
                                    //enable buttons after they start the activity
                                    enablebuttons(view);
                        }
                        
                        // No work per tick; only onFinish acts.
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();
                }
                   
            });
            
            
            
              //Load the entry animation of the button
               Animation entryAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.btnmoveright);
               imgbtn2.startAnimation(entryAnimation2);
               
            imgbtn2.setOnClickListener(new View.OnClickListener() {
            // Opens the "Empathy" page; btn2 switches to btnempathy2 and the round menu to
            // imgempathymenu.
            public void onClick(View v) {
               
                   //Sets the animation for button rotation
                   Animation animationRotation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.clockwiserotation);
                   imgbtn2.startAnimation(animationRotation);
                   
                   imgbtn1.setImageResource(R.drawable.btnbackground);
                   imgbtn2.setImageResource(R.drawable.btnempathy2);
                   imgbtn3.setImageResource(R.drawable.btntips);
                   imgbtn4.setImageResource(R.drawable.btnselfempathy);
                   imgbtn5.setImageResource(R.drawable.btnactivities);
                   imgbtn6.setImageResource(R.drawable.btndeveloper);
                   imgbtn7.setImageResource(R.drawable.btninspiration);
                   imgbtn8.setImageResource(R.drawable.btnmedia);
                   
                    //Disable the menu buttons
                   disablebuttons(view);
                   
                   // A fresh lookup of imgMenuRound inside the handler; it finds the same view as
                   // the final local captured outside the listeners.
                   ImageButton imageViewMenuRound =(ImageButton)findViewById(R.id.imgMenuRound);
                   imageViewMenuRound.setImageResource(R.drawable.imgempathymenu);
                   
                   	                   
                   	                   
                   // The same 800 ms wait as the other handlers before the activity starts.
                   new CountDownTimer(800,800){
                        
            
                       public void onFinish() {
                   
                   	                

                                    Intent intent = new Intent(MainActivity.this,WebViewActivity.class);
                                    intent.putExtra("title", "Empathy");
                                    intent.putExtra("webviewurl", "http://apps.studio.example/empathyapp/empathy.html");
                                    startActivity(intent);
                                    
                                    //enable buttons after they start the activity
                                    enablebuttons(view);
                        }
                        
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();
                }
                   
            });
            
            
            
              //Load the entry animation of the button
               Animation entryAnimation3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.btnmoveleft);
               imgbtn3.startAnimation(entryAnimation3);
               
            imgbtn3.setOnClickListener(new View.OnClickListener() {
            // Opens the "Tips" page, with btntips2 on btn3 and imgtipsmenu on the round menu.
            public void onClick(View v) {
               
                   //Sets the animation for button rotation
                   Animation animationRotation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.clockwiserotation);
                   imgbtn3.startAnimation(animationRotation);
                   
                   imgbtn1.setImageResource(R.drawable.btnbackground);
                   imgbtn2.setImageResource(R.drawable.btnempathy);
                   imgbtn3.setImageResource(R.drawable.btntips2);
                   imgbtn4.setImageResource(R.drawable.btnselfempathy);
                   imgbtn5.setImageResource(R.drawable.btnactivities);
                   imgbtn6.setImageResource(R.drawable.btndeveloper);
                   imgbtn7.setImageResource(R.drawable.btninspiration);
                   imgbtn8.setImageResource(R.drawable.btnmedia);
                   
                    //Disable the menu buttons
                   disablebuttons(view);
                                      
                   ImageButton imageViewMenuRound =(ImageButton)findViewById(R.id.imgMenuRound);
                   imageViewMenuRound.setImageResource(R.drawable.imgtipsmenu);
                   
                   	
                   	                                      
                   // After the 800 ms the Tips page is started and the buttons are enabled again
                   // in onFinish.
                   new CountDownTimer(800,800){
                        
            
                       public void onFinish() {
                   
                   	
                   	                

                                    Intent intent = new Intent(MainActivity.this,WebViewActivity.class);
                                    intent.putExtra("title", "Tips");
                                    intent.putExtra("webviewurl", "http://apps.studio.example/empathyapp/tips.html");
                                    startActivity(intent);
                                    
                                   //enable buttons after they start the activity
                                    enablebuttons(view);
                        }
                        
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();
              
                   
                }
                   
            });
            
            
                //Load the entry animation of the button
               Animation entryAnimation4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.btnmoveright);
               imgbtn4.startAnimation(entryAnimation4);
               
            imgbtn4.setOnClickListener(new View.OnClickListener() {
            // Opens the "Self Empathy" page; the title extra carries the text exactly as written,
            // space included.
            public void onClick(View v) {
                
                   //Sets the animation for button rotation
                   Animation animationRotation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.clockwiserotation);
                   imgbtn4.startAnimation(animationRotation);

                    imgbtn1.setImageResource(R.drawable.btnbackground);
                    imgbtn2.setImageResource(R.drawable.btnempathy);
                    imgbtn3.setImageResource(R.drawable.btntips);
                    imgbtn4.setImageResource(R.drawable.btnselfempathy2);
                    imgbtn5.setImageResource(R.drawable.btnactivities);
                    imgbtn6.setImageResource(R.drawable.btndeveloper);
                    imgbtn7.setImageResource(R.drawable.btninspiration);
                    imgbtn8.setImageResource(R.drawable.btnmedia);
                    
                    //Disable the menu buttons                   
                    disablebuttons(view);
                    
                    ImageButton imageViewMenuRound =(ImageButton)findViewById(R.id.imgMenuRound);
                    // The round menu shows imgselfempathymenu during the wait.
                    imageViewMenuRound.setImageResource(R.drawable.imgselfempathymenu);
                    
               
                    
                    new CountDownTimer(800,800){
                   
               
                       public void onFinish() {
                      
                      
                                    Intent intent = new Intent(MainActivity.this,WebViewActivity.class);
                                    intent.putExtra("title", "Self Empathy");
                                    intent.putExtra("webviewurl", "http://apps.studio.example/empathyapp/selfempathy.html");
                                    startActivity(intent);
                                     //enable buttons after they start the activity
                                    enablebuttons(view);
                        }
                   
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();
                                   
                   
                }
                   
            });
            
             
             //Load the entry animation of the button
               Animation entryAnimation5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.btnmoveleft);
               imgbtn5.startAnimation(entryAnimation5);
               
              imgbtn5.setOnClickListener(new View.OnClickListener() {
            // Opens the "Activities" page, with btnactivities2 on btn5 and imgactivitiesmenu on
            // the round menu.
            public void onClick(View v) {
               
                   //Sets the animation for button rotation
                   Animation animationRotation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.clockwiserotation);
                   imgbtn5.startAnimation(animationRotation);
                                     
                   imgbtn1.setImageResource(R.drawable.btnbackground);
                   imgbtn2.setImageResource(R.drawable.btnempathy);
                   imgbtn3.setImageResource(R.drawable.btntips);
                   imgbtn4.setImageResource(R.drawable.btnselfempathy);
                   imgbtn5.setImageResource(R.drawable.btnactivities2);
                   imgbtn6.setImageResource(R.drawable.btndeveloper);
                   imgbtn7.setImageResource(R.drawable.btninspiration);
                   imgbtn8.setImageResource(R.drawable.btnmedia);
                   
                    //Disable the menu buttons                   
                   disablebuttons(view);
                   
                   
                   ImageButton imageViewMenuRound =(ImageButton)findViewById(R.id.imgMenuRound);
                   imageViewMenuRound.setImageResource(R.drawable.imgactivitiesmenu);
              	                                         
                   new CountDownTimer(800,800){
                   
                       public void onFinish() {

                                    Intent intent = new Intent(MainActivity.this,WebViewActivity.class);
                                    intent.putExtra("title", "Activities");
                                    intent.putExtra("webviewurl", "http://apps.studio.example/empathyapp/activities.html");
                                    startActivity(intent);
                                    
                                    //enable buttons after they start the activity
                                    enablebuttons(view);
                        }
                 
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();
              
                   
                }
                   
            });
            
            
               //Load the entry animation of the button
               Animation entryAnimation6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.btnmoveright2);
               imgbtn6.startAnimation(entryAnimation6);
               
               
            imgbtn6.setOnClickListener(new View.OnClickListener() {
            // Reads "firstrunchat" with a default of true and sets it to false with commit before
            // branching, so across launches only the first tap on btn6 takes the first branch.
            // Either branch starts Developers after 800 ms.
            public void onClick(View v) {
            	                            
                 boolean firstrunchat =
                                getSharedPreferences("PREFERENCE", MODE_PRIVATE)
                                .getBoolean("firstrunchat", true);
                
                getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit()
                .putBoolean("firstrunchat", false).commit();
            	
            	// Both branches call disablebuttons, and enablebuttons when their timer finishes.
            	if (firstrunchat){
                
                  
            		    //Sets the animation for button rotation
                   Animation animationRotation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.clockwiserotation);
                   // First-tap branch: rotates btn6, shows btndeveloper2 on it and imgdevelopers
                   // on the round menu.
                   imgbtn6.startAnimation(animationRotation);
                   
                   imgbtn1.setImageResource(R.drawable.btnbackground);
                   imgbtn2.setImageResource(R.drawable.btnempathy);
                   imgbtn3.setImageResource(R.drawable.btntips);
                   imgbtn4.setImageResource(R.drawable.btnselfempathy);
                   imgbtn5.setImageResource(R.drawable.btnactivities);
                   imgbtn6.setImageResource(R.drawable.btndeveloper2);
                   imgbtn7.setImageResource(R.drawable.btninspiration);
                   imgbtn8.setImageResource(R.drawable.btnmedia);
                   
                    //Disable the menu buttons
                   disablebuttons(view);
                                    
                   ImageButton imageViewMenuRound =(ImageButton)findViewById(R.id.imgMenuRound);
                   imageViewMenuRound.setImageResource(R.drawable.imgdevelopers);
                   
                   
                   
                   new CountDownTimer(800,800){
                       
            
                       public void onFinish() {
                          
             
                                    // Developers is started with no extras, so unlike the web
                                    // sections it gets no title or page address from here.
                                    Intent intent = new Intent(MainActivity.this,Developers.class);
                                    startActivity(intent);
                                     
                                    //enable buttons after they start the activity
                                    enablebuttons(view);
                                }
                        
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();
                
              
              
              }else{
              
               //Sets the animation for button rotation
                   Animation animationRotation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.clockwiserotation);
                   // Branch for every later tap; it runs the same rotation, images and 800 ms
                   // launch of Developers as the first-tap branch.
                   imgbtn6.startAnimation(animationRotation);
                   
                   imgbtn1.setImageResource(R.drawable.btnbackground);
                   imgbtn2.setImageResource(R.drawable.btnempathy);
                   imgbtn3.setImageResource(R.drawable.btntips);
                   imgbtn4.setImageResource(R.drawable.btnselfempathy);
                   imgbtn5.setImageResource(R.drawable.btnactivities);
                   imgbtn6.setImageResource(R.drawable.btndeveloper2);
                   imgbtn7.setImageResource(R.drawable.btninspiration);
                   imgbtn8.setImageResource(R.drawable.btnmedia);
                   
                    //Disable the menu buttons
                   disablebuttons(view);
                   
                   ImageButton imageViewMenuRound =(ImageButton)findViewById(R.id.imgMenuRound);
                   imageViewMenuRound.setImageResource(R.drawable.imgdevelopers);
                   
                   	                   
                   	                   
                   new CountDownTimer(800,800){
                        
            
                       public void onFinish() {
                          
                                	                

                                    Intent intent = new Intent(MainActivity.this,Developers.class);
                                    startActivity(intent);
                                     
                                    //enable buttons after they start the activity
                                    enablebuttons(view);
                        }
                        
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();
                
            			
            			}        
                   
            }
                   
            });
            
            
            
            
              //Load the entry animation of the button
               Animation entryAnimation7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.btnmoveleft2);
               imgbtn7.startAnimation(entryAnimation7);
               
            imgbtn7.setOnClickListener(new View.OnClickListener() {
            // Opens the "Inspiration" page, with btninspiration2 on btn7 and imginspirationmenu on
            // the round menu.
            public void onClick(View v) {
                
                   //Sets the animation for button rotation
                   Animation animationRotation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.clockwiserotation);
                   imgbtn7.startAnimation(animationRotation);
                   
                   imgbtn1.setImageResource(R.drawable.btnbackground);
                   imgbtn2.setImageResource(R.drawable.btnempathy);
                   imgbtn3.setImageResource(R.drawable.btntips);
                   imgbtn4.setImageResource(R.drawable.btnselfempathy);
                   imgbtn5.setImageResource(R.drawable.btnactivities);
                   imgbtn6.setImageResource(R.drawable.btndeveloper);
                   imgbtn7.setImageResource(R.drawable.btninspiration2);
                   imgbtn8.setImageResource(R.drawable.btnmedia);
                   
                    //Disable the menu buttons
                   disablebuttons(view);
                   
                   
                   ImageButton imageViewMenuRound =(ImageButton)findViewById(R.id.imgMenuRound);
                   imageViewMenuRound.setImageResource(R.drawable.imginspirationmenu);
                   
                   
                   
                   new CountDownTimer(800,800){
                        
            
                       public void onFinish() {
                           
                           
                                    Intent intent = new Intent(MainActivity.this,WebViewActivity.class);
                                    intent.putExtra("title", "Inspiration");
                                    intent.putExtra("webviewurl", "http://apps.studio.example/empathyapp/inspiration.html");
                                    startActivity(intent);
                                    
                                    //enable buttons after they start the activity
                                    enablebuttons(view);
                        }
                        
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();
              
                   
                }
                   
            });
            
            
            
            
              //Load the entry animation of the button
               Animation entryAnimation8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.btnmove2);
               imgbtn8.startAnimation(entryAnimation8);
               
            imgbtn8.setOnClickListener(new View.OnClickListener() {
            // Opens the "Media" page, with btnmedia2 on btn8 and imgmediamenu on the round menu.
            public void onClick(View v) {
                
                   //Sets the animation for button rotation
                   Animation animationRotation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.clockwiserotation);
                   imgbtn8.startAnimation(animationRotation);
                   
                   imgbtn1.setImageResource(R.drawable.btnbackground);
                   imgbtn2.setImageResource(R.drawable.btnempathy);
                   imgbtn3.setImageResource(R.drawable.btntips);
                   imgbtn4.setImageResource(R.drawable.btnselfempathy);
                   imgbtn5.setImageResource(R.drawable.btnactivities);
                   imgbtn6.setImageResource(R.drawable.btndeveloper);
                   imgbtn7.setImageResource(R.drawable.btninspiration);
                   imgbtn8.setImageResource(R.drawable.btnmedia2);
                   
                   // As in every handler, the buttons are disabled before the timer starts and
                   // enabled again only in its onFinish.
                   disablebuttons(view);
                                      
                   ImageButton imageViewMenuRound =(ImageButton)findViewById(R.id.imgMenuRound);
                   imageViewMenuRound.setImageResource(R.drawable.imgmediamenu);
                                      
                   new CountDownTimer(800,800){
                        
            
                       public void onFinish() {
                          
               
                                    Intent intent = new Intent(MainActivity.this,WebViewActivity.class);
                                    intent.putExtra("title", "Media");
                                    intent.putExtra("webviewurl", "http://apps.studio.example/empathyapp/media.html");
                                    startActivity(intent);
                                    
                                    //enable buttons after they start the activity
                                    enablebuttons(view);
                        }
                        
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();
              
                   
                }
                   
            });
            
            //Define the animation for the background
            Animation animationRotationBG = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.clockwiserotation);
            // The round menu starts turning when it appears, using the same clockwiserotation
            // resource the buttons use on tap; the handlers later change only its image.
            imageViewMenuRound.startAnimation(animationRotationBG);
               
			}
		}.start();
        
	}
    
    /**
     * splashtimer is assigned in onCreate, before the system can call onDestroy, so it is not null
     * here. Cancelling a timer that has already finished has no effect.
     */
    @Override
    protected void onDestroy() {
        splashtimer.cancel();
        // super.onDestroy is called after the cancel, so the timer is stopped before the base
        // class tears the activity down.
        super.onDestroy();
    }
    
    /**
     * Looks up the eight buttons by id and turns clickable and enabled back on. It is the
     * counterpart of disablebuttons and runs right after each startActivity, so the menu works
     * again when the user comes back.
     */
    public void enablebuttons(View v) {
        
        //Define views
                final ImageButton imgbtn1 = (ImageButton) findViewById(R.id.btn1);
                final ImageButton imgbtn2 = (ImageButton) findViewById(R.id.btn2);
                final ImageButton imgbtn3 = (ImageButton) findViewById(R.id.btn3);
                final ImageButton imgbtn4 = (ImageButton) findViewById(R.id.btn4);
                final ImageButton imgbtn5 = (ImageButton) findViewById(R.id.btn5);
                final ImageButton imgbtn6 = (ImageButton) findViewById(R.id.btn6);
                final ImageButton imgbtn7 = (ImageButton) findViewById(R.id.btn7);
                final ImageButton imgbtn8 = (ImageButton) findViewById(R.id.btn8);
        
        // Both flags are restored because disablebuttons clears both.
        imgbtn1.setClickable(true);
        imgbtn2.setClickable(true);
        imgbtn3.setClickable(true);
        imgbtn4.setClickable(true);
        imgbtn5.setClickable(true);
        imgbtn6.setClickable(true);
        imgbtn7.setClickable(true);
        imgbtn8.setClickable(true);
        
        //Enable buttons
        
        imgbtn1.setEnabled(true);
        imgbtn2.setEnabled(true);
        imgbtn3.setEnabled(true);
        imgbtn4.setEnabled(true);
        imgbtn5.setEnabled(true);
        imgbtn6.setEnabled(true);
        imgbtn7.setEnabled(true);
        imgbtn8.setEnabled(true);
    }
    
    /**
     * Clears clickable and enabled on all eight buttons by id. A disabled view does not run its
     * click listener, which blocks a second launch during the 800 ms delay.
     */
    public void disablebuttons(View v) {
        
        //Define views
                final ImageButton imgbtn1 = (ImageButton) findViewById(R.id.btn1);
                final ImageButton imgbtn2 = (ImageButton) findViewById(R.id.btn2);
                final ImageButton imgbtn3 = (ImageButton) findViewById(R.id.btn3);
                final ImageButton imgbtn4 = (ImageButton) findViewById(R.id.btn4);
                final ImageButton imgbtn5 = (ImageButton) findViewById(R.id.btn5);
                final ImageButton imgbtn6 = (ImageButton) findViewById(R.id.btn6);
                final ImageButton imgbtn7 = (ImageButton) findViewById(R.id.btn7);
                final ImageButton imgbtn8 = (ImageButton) findViewById(R.id.btn8);
        
        imgbtn1.setClickable(false);
        imgbtn2.setClickable(false);
        imgbtn3.setClickable(false);
        imgbtn4.setClickable(false);
        imgbtn5.setClickable(false);
        imgbtn6.setClickable(false);
        imgbtn7.setClickable(false);
        imgbtn8.setClickable(false);
        
        //Disable buttons
        
        imgbtn1.setEnabled(false);
        imgbtn2.setEnabled(false);
        imgbtn3.setEnabled(false);
        imgbtn4.setEnabled(false);
        imgbtn5.setEnabled(false);
        imgbtn6.setEnabled(false);
        imgbtn7.setEnabled(false);
        imgbtn8.setEnabled(false);
        
    }
    
    
    
    
    /**
     * Returning true makes the items inflated from menu_main show in the action bar or its
     * overflow.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// A false return here would keep the menu from being shown.
		return true;
	}

	/**
	 * Two ids are handled and return true; any other item is passed to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		// action_settings is consumed without doing anything.
		if (id == R.id.action_settings) {
			return true;
		    
        }else if(id == R.id.action_example){
            //Start web view
				Intent intent = new Intent(MainActivity.this,WebViewActivity.class);
				// The Partner page uses the same "title" and "webviewurl" extras as the menu
				// sections.
				intent.putExtra("title", "Partner");
				intent.putExtra("webviewurl", "http://partner.example/");
				startActivity(intent);
                
                //enable buttons after they start the activity
                    enablebuttons(view);
			// Returning true marks the item as handled, so the superclass is not consulted.
			return true;
		}
        
        return super.onOptionsItemSelected(item);
	}
    
    /**
     * Called only when the activity handles a configuration change itself instead of being
     * recreated; it shows a short toast naming the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The base method has to be called; Activity throws SuperNotCalledException when an
        // override skips it.
        super.onConfigurationChanged(newConfig);
        
        // Orientations other than landscape and portrait, such as ORIENTATION_UNDEFINED, show no
        // toast.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Toast.makeText(this,"Landscape",Toast.LENGTH_SHORT).show();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) { 
            Toast.makeText(this,"Portrait",Toast.LENGTH_SHORT).show();
        }
    }
}
