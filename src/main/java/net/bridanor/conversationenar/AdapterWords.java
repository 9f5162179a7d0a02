/*
 * Builds the rows of one conversation page for a ListView. The constructor decrypts the page's
 * English and Arabic raw resources into the shared Row array. It marks each line as left or right
 * by its speaker and wraps speaker names in a font tag. getView then renders each row as HTML into
 * the left or right bubble of a recycled view. Tapping a row speaks its text through Global.act,
 * so Global.act must be set before any tap.
 */
package net.bridanor.conversationenar;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bridanor.arbaes.ArbAES;

public class AdapterWords extends BaseAdapter {

	private Activity		act;
	private ListView		listWords;
	private int				RowCount = 0;
	/**
	 * Filled from index 0 up to RowCount. Row[i] holds the English line in Latin and Speak, and
	 * the matching Arabic line in Arabic.
	 */
	public Global.TRow[] 	Row = new Global.TRow[3500];
	
	public AdapterWords(Activity activity, int pageID, ListView listWords) {
    	this.listWords = listWords;
    	this.act 		= activity;
    	
		// Pads single-digit ids to two digits: page 7 looks up en_07 and ar_07, page 12 looks up
		// en_12, and page 150 looks up en_150.
		String n = Integer.toString(pageID);
		if (pageID <= 9) n = "0"+n;

		int idEn = activity.getResources().getIdentifier("en_"+n, "raw", activity.getApplicationInfo().packageName);
		int idAr = activity.getResources().getIdentifier("ar_"+n, "raw", activity.getApplicationInfo().packageName);
		

    	// getIdentifier returns 0 when no raw resource matches, so a missing page leaves the
    	// adapter empty with RowCount 0.
    	if (idEn!=0) {
    		try {
    			String[] ar = new String[1000];
    			
    			ArbAES aes = new ArbAES();
    			aes.decryptArray(Global.act, idEn, Global.keyPass, ar);
    			int i = 0;
    			// decryptArray fills ar, and the loop stops at the first empty string, which marks
    			// the end of the lines. Only the English pass sets RowCount.
    			while (ar[i].equals("") == false) {
    				Row[i] = new Global.TRow(i, ar[i]);
    				i++;
    			}
    			
    			RowCount = i;
    			// The Arabic file is read into the same array and matched to rows by index, so
    			// line i of ar_ must belong to line i of en_.
    			aes.decryptArray(Global.act, idAr, Global.keyPass, ar);
    			i = 0;
    			while (ar[i].equals("") == false) {
    				Row[i].Arabic = ar[i];
    				i++;
    			}
			     
    			
    			// The first speaker named in the text is shown on the left side
    			String name = "";
    			// The side comes from the English text only. The first speaker key found is the
    			// left one, and a later row is left only if its trimmed, upper-cased speaker
    			// matches it. Example: 'Anna: Hi', 'Ben: Hello', 'anna : Bye' give left, right,
    			// left. Rows with no colon, or with a colon at position 0, keep the TRow default
    			// of left.
    			for (i=0; i< RowCount; i++) {
    				String s = Row[i].Latin;
    				int p = s.indexOf(":");
    				if (p>0) {
    					String speaker = s.substring(0, p);
    					String speakerKey = speaker.trim().toUpperCase();
    					if (name.equals("")) name = speakerKey;
    					Row[i].isLeft = name.equals(speakerKey);
    					
    					// substring(p) starts at the colon, so the colon stays after the colored
    					// name. Speak was copied before this rewrite, so speech gets the text
    					// without the tag.
    					Row[i].Latin = "<font color='#9e005d'>"+speaker+"</font>"+s.substring(p);
    				}
    			}
    			
    			for (i=0; i< RowCount; i++) {
    				String s = Row[i].Arabic;
    				int p = s.indexOf(":");
    				if (p>0) {
    					String speaker = s.substring(0, p);
    					Row[i].Arabic = "<font color='#9e005d'>"+speaker+"</font>"+s.substring(p);
    				}
    			}
			             

    			
				listWords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				    @Override
				    public void onItemClick(AdapterView<?> adapter, View v, int position, long state) {
				    	// Speak holds the untagged English line set when the row was created,
				    	// including the speaker name.
				    	Global.act.speakOut(Row[position].Speak);
				    	
				    	AdapterWords.this.notifyDataSetChanged();
				    }
				});
    		} 
    		catch (Exception e) {
    			e.printStackTrace();
    		}  		
    	}
    }
	
    
	@Override
	public int getCount() {
		return RowCount;
	}

	/**
	 * Returns the boxed position, not the row; callers read Row directly.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater in = act.getLayoutInflater();
		WordView rp;

		// The four TextViews are looked up and cached in a WordView tag only for a new view.
		// Recycled views reuse them, so the tablet text size set here carries over.
		if (convertView == null) {
			rp = new WordView();
			convertView = in.inflate(R.layout.box_words, null);
	        rp.layoutLeft 	 = convertView.findViewById(R.id.layoutLeft);
	        rp.layoutRight 	 = convertView.findViewById(R.id.layoutRight);
	        
	        rp.textLatinLeft 	= convertView.findViewById(R.id.textLatinLeft);
	        rp.textArabicLeft 	= convertView.findViewById(R.id.textArabicLeft);

	        rp.textLatinRight  	= convertView.findViewById(R.id.textLatinRight);
	        rp.textArabicRight 	= convertView.findViewById(R.id.textArabicRight);

	        if (Global.isTab) {
	        	rp.textLatinLeft.setTextAppearance(Global.act, android.R.style.TextAppearance_Medium);
	        	rp.textArabicLeft.setTextAppearance(Global.act, android.R.style.TextAppearance_Medium);
	        	rp.textLatinRight.setTextAppearance(Global.act, android.R.style.TextAppearance_Medium);
	        	rp.textArabicRight.setTextAppearance(Global.act, android.R.style.TextAppearance_Medium);
	        }
			
	        convertView.setTag(rp);
		}
        else rp = (WordView)convertView.getTag();
		
        if (Row[position]!=null) {
			// Both bubbles get the same text; only the visibility set below decides which side
			// shows.
			rp.textLatinLeft.setText(Html.fromHtml(Row[position].Latin, null, null));
			rp.textArabicLeft.setText(Html.fromHtml(Row[position].Arabic, null, null));

			rp.textLatinRight.setText(Html.fromHtml(Row[position].Latin, null, null));
			rp.textArabicRight.setText(Html.fromHtml(Row[position].Arabic, null, null));
			

			if (Row[position].isLeft) {
				rp.layoutLeft.setVisibility(View.VISIBLE);
				rp.layoutRight.setVisibility(View.GONE);
			}
			else {
				rp.layoutLeft.setVisibility(View.GONE);
				rp.layoutRight.setVisibility(View.VISIBLE);
			}
        }
        else {
			// Clears recycled text so a view reused for a null row shows nothing stale; layout
			// visibility is left as it was.
			rp.textLatinLeft.setText("");  
			rp.textArabicLeft.setText("");
			rp.textLatinRight.setText("");  
			rp.textArabicRight.setText("");
        }
        
		return convertView;
	}

	
	/**
	 * Stored as the row view's tag so findViewById runs once per inflated view.
	 */
	private class WordView {
		LinearLayout 	layoutLeft;
		LinearLayout 	layoutRight;

        TextView 		textLatinLeft;
        TextView 		textArabicLeft;
        TextView 		textLatinRight;
        TextView 		textArabicRight;
    }

	
}
