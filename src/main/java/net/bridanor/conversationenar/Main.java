/*
 * Starts the app. onCreate registers this activity as Global.act and sets up ads for the package
 * before starting the timer. The showProgram override swaps the splash for the main layout and
 * builds the list of levels. A tapped level opens either the Parts list or a Page directly,
 * depending on TypeApp.isParts.
 */
package net.bridanor.conversationenar;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mhm.arbspeech.ArbSpeechActivity;
import com.mhm.arbspeech.ArbSpeechSetting;
import com.mhm.arbstandard.ArbAdapterParts;
import com.mhm.arbstandard.ArbSystem;

public class Main extends ArbSpeechActivity {
	
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Assigned before StartTypeApp and startTimer, so later code that goes through Global.act
        // sees this activity.
        Global.act = this;
        
        TypeApp.StartTypeApp(this);
        startTimer();
	}
	
	
    @Override    
    public void startSetting() {
    	super.startSetting();
    	
    	ArbSpeechSetting.reload(this);
    }
	    	
	
	@Override
	public void reloadLanguage() {
    	super.reloadLanguage();
    	// Rebuilds Global.lang after the base class reloads, reading the current
    	// ArbSpeechSetting.IndexLang.
    	Global.LoadFileLang(this);
	}

	
	@Override
	public void showProgram() {
		super.showProgram();
		
        IsDoubleClose = true;
        findViewById(R.id.include_splash).setVisibility(View.GONE);
        findViewById(R.id.include_main).setVisibility(View.VISIBLE);
        

        LinearLayout linearMenu = findViewById(R.id.linearMenu);
	    linearMenu.setOnClickListener(new menu_click());
        
        
        
        SetParts();
        ArbSpeechSetting.StartApp();
        
        startAdmobInterstitial(TypeApp.adsInterstitialID, true);
        // Set after the list is built. AdapterWords reads it only when inflating rows inside a
        // Page, which opens later.
        Global.isTab = ArbSystem.isTab(this);
	}
	
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Constructing AppMenu shows its dialog. No items are added to the passed Menu.
        new AppMenu(this); 
        return true;
    }
	
	
    private void SetParts() {
		ListView listParts = findViewById(R.id.listParts);
		
		final ArbAdapterParts adapter = new ArbAdapterParts(this, R.raw.levels);
        adapter.Old(this, R.raw.levels, R.drawable.icon, -16418138, -16418138, 0, 0, "", false);
        
        listParts.setAdapter(adapter);
		listParts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    @Override
		    public void onItemClick(AdapterView<?> parent, View v, int position, long state) {
		    	showAdmobDialog();
		    	// The tapped row's Num is passed on. Parts uses it to pick parts_<Num>; otherwise
		    	// it is the page number itself.
		    	if (TypeApp.isParts) Parts.showParts(Main.this, adapter.Row[position].Num, adapter.Row[position].Name);
		    	else Page.showWords(Main.this, adapter.Row[position].Num, adapter.Row[position].Name);
		    }
		});
    }
	

	private class menu_click implements View.OnClickListener {
        @Override
		public void onClick(View v) {
			new AppMenu(Main.this);
		}
		
	}
}
