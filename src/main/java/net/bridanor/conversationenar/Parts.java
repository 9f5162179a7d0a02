/*
 * Lists the sub-parts of one main section and opens the chosen one as a Page. showParts stores the
 * section id and title in static fields before starting the activity, and onCreate reads them, so
 * the fields hold whatever the latest showParts call set. The page number passed to Page is the
 * row's Num plus a fixed offset for the section.
 */
package net.bridanor.conversationenar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mhm.arblanguage.ArbLangActivity;
import com.mhm.arbstandard.ArbAdapterParts;
import com.mhm.arbstandard.ArbFile;

public class Parts extends ArbLangActivity {
	/**
	 * Static so onCreate can read them; only showParts writes them.
	 */
	private static String title;
	private static int mainID;
	
	
	public static void showParts(Activity activity, int id, String mainTitle) {
		mainID = id;
		title = mainTitle;
		activity.startActivity(new Intent(activity, Parts.class));
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.parts);
        
        startAdmob(TypeApp.adsID, R.id.layoutADS, false);
        
        TextView textTitle = findViewById(R.id.textTitle);
        textTitle.setText(title);

        LinearLayout linearMenu = findViewById(R.id.linearMenu);
	    linearMenu.setOnClickListener(new menu_click());
	    
        // The row list comes from raw resource parts_<mainID>, for example parts_3 for section 3.
        int id = ArbFile.getRawID(this,"parts_"+ Integer.toString(mainID));
        boolean isRight = false;

        ListView listParts = findViewById(R.id.listParts);

        final ArbAdapterParts adapter = new ArbAdapterParts(this, id);
        adapter.Old(this, id, R.drawable.icon, -16418138, -16418138, 0, 0, "", isRight);
        
        listParts.setAdapter(adapter);
        listParts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    @Override
		    public void onItemClick(AdapterView<?> parent, View v, int position, long state) {
		    	// Offset of the first page of each main section
		    	int startPart = 0;
		    	// Sections 1 to 17 map to fixed offsets; any other mainID keeps 0. Example:
		    	// section 3 with row Num 5 opens page 98, read from en_98 and ar_98.
		    	if (Parts.mainID==1) startPart = 48;
		    	if (Parts.mainID==2) startPart = 68;
		    	if (Parts.mainID==3) startPart = 93;
		    	if (Parts.mainID==4) startPart = 131;
		    	if (Parts.mainID==5) startPart = 154;
		    	if (Parts.mainID==6) startPart = 187;
		    	if (Parts.mainID==7) startPart = 207;
		    	if (Parts.mainID==8) startPart = 216;
		    	if (Parts.mainID==9) startPart = 241;
		    	if (Parts.mainID==10) startPart = 266;
		    	if (Parts.mainID==11) startPart = 295;
		    	if (Parts.mainID==12) startPart = 307;
		    	if (Parts.mainID==13) startPart = 349;
		    	if (Parts.mainID==14) startPart = 355;
		    	if (Parts.mainID==15) startPart = 365;
		    	if (Parts.mainID==16) startPart = 396;
		    	if (Parts.mainID==17) startPart = 402;
		    	Page.showWords(Parts.this, adapter.Row[position].Num + startPart, adapter.Row[position].Name);
		    	// The ad dialog is shown after the Page is started, while Main shows it before
		    	// opening the next screen.
		    	showAdmobDialog();
		    }
		});
        
        startAdmobInterstitial(TypeApp.adsInterstitialID, true);
	}
	
	
	
	@Override
	public void onBackPressed() {
		// Back closes this screen directly with finish.
		finish();
	}

	

	private class menu_click implements View.OnClickListener {
        @Override
		public void onClick(View v) {
            finish();
		}
	}
}
