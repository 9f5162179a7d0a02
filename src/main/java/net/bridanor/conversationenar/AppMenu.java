/*
 * Opens a menu dialog as soon as it is constructed. The constructor fills Row with five localized
 * entries and calls ShowMenu. ShowMenu binds AdapterMenu to the dialog's list and dispatches a
 * tapped entry by its ID to settings, more apps, rating, about, or closing the app. Each new
 * AppMenu shows its own dialog. The ID constants are compared only against each other, so their
 * values matter only in being distinct.
 */
package net.bridanor.conversationenar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bridanor.arglearn.ArgLearnGlobal;
import com.bridanor.argstandard.ArgAbout;
import com.mhm.arbspeech.ArbSpeechSetting;
import com.mhm.arbstandard.ArbInternet;

public class AppMenu {
	private final int MoreAppID			= 1;
	private final int AboutID			= 3;
	private final int ExitID			= 4;
	private final int SettingID			= 5;
	private final int RatingAppID		= 6;
	
    private int RowCount = 25;
	private Activity activity;
    /**
     * Capacity is 25, but only RowCount entries are shown.
     */
    public 	TRow[]	Row 	= new TRow[25];
	
    public AppMenu(Activity activity) {
    	this.activity = activity;
		int i = 0;
		
        // Entry order here is the order shown in the list, since AdapterMenu maps each position
        // straight to a Row index.
        Row[i] 		= new TRow(SettingID, Global.lang.getLang("Setting"));
        i++;
        Row[i] 		= new TRow(MoreAppID, Global.lang.getLang("More App"));
        i++;
        Row[i] 		= new TRow(RatingAppID, Global.lang.getLang("Rating App"));
        i++;
        Row[i] 		= new TRow(AboutID, Global.lang.getLang("About"));
        i++;
        Row[i] 		= new TRow(ExitID, Global.lang.getLang("Exit"));
        // Adds one because the last entry is not followed by i++. Five entries fill indices 0..4,
        // giving RowCount 5.
        RowCount = i + 1;
        
        ShowMenu();
    }
	
     
    /**
     * Always returns true. The dialog closes on a touch outside it or when an entry is chosen.
     */
    public boolean ShowMenu() {
    	final Dialog dialog = new Dialog(activity);
    	dialog.setContentView(R.layout.arb_list_menu);
    	dialog.setTitle(Global.lang.getLang("Menu"));
    	dialog.setCanceledOnTouchOutside(true);
    	
    	AdapterMenu adapter = new AdapterMenu();
    	ListView listArbSearch = dialog.findViewById(R.id.listArbSearch);
    	listArbSearch.setAdapter(adapter);
    	listArbSearch.setClickable(true);
		listArbSearch.setCacheColorHint(Color.TRANSPARENT);
		listArbSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    	@Override
	    	public void onItemClick(AdapterView<?> adapter, View v, int position, long state) {
	    		// A tap on a null slot does nothing and leaves the dialog open.
	    		if (Row[position]!=null) {
		    		if (Row[position].ID==SettingID) {
		    			// These static fields on ArbSpeechSetting are assigned before the activity
		    			// is started, so they are in place when it starts.
		    			ArbSpeechSetting.LangMain = Global.lang;
		    			ArbSpeechSetting.BackgroundTitleID = R.drawable.background_title;
		    			ArbSpeechSetting.IsViewLanguage = false;
		    			Global.act.startActivity(new Intent(Global.act, ArbSpeechSetting.class));
		            }
		            else if (Row[position].ID==MoreAppID) {
		            	ArgLearnGlobal.showMoreApp(Global.act);
		            }
		            else if (Row[position].ID==RatingAppID) {
		            	ArbInternet.reatingApp(Global.act);
		            }
		            else if (Row[position].ID==AboutID) {
		            	ArgAbout about = new ArgAbout();
		            	about.Execute(Global.act);
		            }
		            else if (Row[position].ID==ExitID) {
	                	Global.act.closeAll();
	                }
		    		
		    		// Runs for every non-null entry, whichever ID it has, so the dialog closes
		    		// once an action has been launched.
		    		dialog.dismiss();
		    	}
		    	
	    	}
    	});
    	
    	dialog.show();
    	
    	return true;
    }
   

    
    
    /**
     * Reads the outer Row and RowCount directly, so it reflects the entries built in the
     * constructor.
     */
    public class AdapterMenu extends BaseAdapter {
        public AdapterMenu() {}

        @Override
        public int getCount() { return RowCount; }

        @Override
        public Object getItem(int position) { return position; }
        @Override
        public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Uses the outer activity's inflater. A MenuView holder caches the single TextView, as
            // in AdapterWords.
            LayoutInflater in = activity.getLayoutInflater();
            
            MenuView  w = null;

            if (convertView == null) {
            	w = new MenuView();
                convertView = in.inflate(R.layout.arb_box_menu, null);
                w.textName 		= convertView.findViewById(R.id.textName);
                convertView.setTag(w);
            }
            else w = (MenuView)convertView.getTag();

            if (Row[position] != null) {
            	w.textName.setText(Row[position].Text);
            }
            else w.textName.setText("");

            return convertView;
        }

        private class MenuView {
            TextView 	textName;
        }

    }

    
    /**
     * ID selects the action in ShowMenu; Text is the localized label shown in the list.
     */
    public class TRow {
        public int 		ID;
        public String 	Text;
    
        public TRow(int id, String title) {
            ID = id;
            Text = title;
        }
    }
    
}
