/*
 * Shows one conversation page in one of two modes, toggled by imageStyle. One mode is a list built
 * by AdapterWords. The other is a WebView holding all English lines left-aligned, followed by all
 * Arabic lines right-aligned. The page id and title come from the Intent extras that showWords
 * sets. Each toggle calls statePage again, which decrypts the raw files anew; nothing is cached
 * between modes.
 */
package net.bridanor.conversationenar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bridanor.arbaes.ArbAES;
import com.mhm.arblanguage.ArbLangActivity;
import com.mhm.arbspeech.ArbSpeechSetting;

public class Page extends ArbLangActivity {
	/**
	 * Read in onCreate from the Intent that showWords starts, so a Page that the system recreates
	 * shows its own page.
	 */
	private String title;
	private int id;
	
	private boolean isPage = false;
	private ListView listWords;
	private WebView webView;
	private ImageView imageStyle;
	private AdapterWords adapter;
	
	
	/**
	 * The extra keys 'id' and 'title' must match those read in onCreate.
	 */
	public static void showWords(Activity activity, int pageID, String pageTitle) {
		activity.startActivity(new Intent(activity, Page.class).putExtra("id", pageID).putExtra("title", pageTitle));
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.page);
        // Defaults to 0 if the extra is absent.
        id = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        
        startAdmob(TypeApp.adsID, R.id.layoutADS, true);
        
        TextView textTitle = findViewById(R.id.textTitle);
        textTitle.setText(title);

        LinearLayout linearMenu = findViewById(R.id.linearMenu);
	    linearMenu.setOnClickListener(new menu_click());

	    findViewById(R.id.linearStyle).setVisibility(View.GONE);

	    
	    imageStyle = findViewById(R.id.imageStyle);
	    imageStyle.setOnClickListener(new page_click());
	    
     	listWords 	= findViewById(R.id.listWords);
     	webView 	= findViewById(R.id.webView);
	    
	    // isPage starts false, so the page first opens as the list.
	    statePage();
	}


	private void statePage() {
	    if (isPage) {
			ArbSpeechSetting.AddMes("Start Page: 01");

			imageStyle.setImageResource(R.drawable.list);
	     	webView.setVisibility(View.VISIBLE);
	     	listWords.setVisibility(View.GONE);

	     	// Uses the same two-digit padding as AdapterWords, so both modes read the same en_ and
	     	// ar_ resources.
	     	String n = Integer.toString(id);
			if (id <= 9) n = "0"+n;

			ArbSpeechSetting.AddMes("n: "+n);
			
			int idEn = getResources().getIdentifier("en_"+n, "raw", getApplicationInfo().packageName);
			int idAr = getResources().getIdentifier("ar_"+n, "raw", getApplicationInfo().packageName);
			
	    		try {
					String encoding = "utf-8";
					String mime = "text/html";
					String s = "";
					

					// The whole HTML is built as one string. It holds a left-aligned paragraph
					// with each English line plus a break, then a right-aligned paragraph for the
					// Arabic lines. Each loop stops at the first empty string, as in AdapterWords.
					s += "<SPAN style='FONT-SIZE: 13pt'> <P align=left>";
					

	    			String[] ar = new String[1000];

	    			ArbAES aes = new ArbAES();

	    			aes.decryptArray(Global.act, idEn, Global.keyPass, ar);

	    			int i=0;
	    			
	    			while (ar[i].equals("")==false) {
	    				s += ar[i] + "<br>";
	    				i++;
	    			}

					s += "</P><br><br><br><P align=right>";
					
	    			// Reuses ar; the Arabic loop ends at its own first empty string.
	    			aes.decryptArray(Global.act, idAr, Global.keyPass, ar);

	    			i=0;
	    			while (ar[i].equals("")==false) {
	    				s += ar[i] + "<br>";
	    				i++;
	    			}

					s += "</P></SPAN>";
					
					// A null base URL loads the string as inline HTML decoded as UTF-8.
					webView.loadDataWithBaseURL(null, s, mime, encoding, null);
					// The long-click listener consumes the event, and long click and haptic
					// feedback are then turned off, so a long press on the WebView does nothing.
					webView.setOnLongClickListener(new View.OnLongClickListener() {
						  
					    @Override
					    public boolean onLongClick(View v) {
					        //disable long click
					        return true;
					    }
					}); 
		     	    webView.setLongClickable(false); 
		     	    webView.setHapticFeedbackEnabled(false);
	    		} catch (Exception e) {
					e.printStackTrace();
				}
		}
		else {
	     	imageStyle.setImageResource(R.drawable.page);
	     	listWords.setVisibility(View.VISIBLE);
	     	webView.setVisibility(View.GONE);

	     	ArbSpeechSetting.AddMes("Page: "+Integer.toString(id));
	     	// A new adapter is built on every switch to list mode, and its constructor also
	     	// installs the item click listener on listWords.
	     	adapter = new AdapterWords(this, id, listWords);
	     	
	     	listWords.setAdapter(adapter);
		}
		
	}

	
	

	private class menu_click implements View.OnClickListener {
        @Override
		public void onClick(View v) {
            // The menu button closes the page and returns to the previous screen.
            finish();
		}
	}

	
	
	
	private class page_click implements View.OnClickListener {
        @Override
		public void onClick(View v) {
        	// Flips the mode, then redraws with statePage.
        	isPage = !isPage;
        	statePage();
		}
	}

	
}
