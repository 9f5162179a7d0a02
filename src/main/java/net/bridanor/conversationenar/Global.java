/*
 * Holds app-wide state shared across activities: the main activity, the loaded language table, the
 * tablet flag and the decryption key. It also holds the row type used by the conversation list.
 */
package net.bridanor.conversationenar;

import android.content.Context;
import android.widget.LinearLayout;

import com.mhm.arblanguage.ArbLang;
import com.mhm.arblanguage.ArbLangActivity;
import com.mhm.arbspeech.ArbSpeechSetting;

public class Global {
	/**
	 * Passed with each raw resource id to ArbAES.decryptArray by AdapterWords and Page.
	 */
	public final static String keyPass 		= "YOUR_KEY_PASS";
	
	/**
	 * Set in Main.onCreate. Adapters and menus use it to speak, start activities and decrypt, so
	 * it must be assigned before they run.
	 */
	public static Main act;
	public static ArbLang lang;
	public static boolean isTab = false;

	
	public static void LoadFileLang(Context context) {
    	lang = new ArbLang(context);
    	int idEn = context.getResources().getIdentifier("lang_en", "raw", context.getApplicationInfo().packageName);
    	int idAr = context.getResources().getIdentifier("lang_ar", "raw", context.getApplicationInfo().packageName);
    	int idFr = context.getResources().getIdentifier("lang_fr", "raw", context.getApplicationInfo().packageName);

    	// ArbSpeechSetting.IndexLang picks the conversion: 2 or higher gives EngToLat, 1 gives
    	// EngToArb, and anything else, including negatives, gives None.
    	if (ArbSpeechSetting.IndexLang>=2) lang.load(idEn, idAr, idFr, ArbLang.TConvertType.EngToLat);
    	else if (ArbSpeechSetting.IndexLang==1) lang.load(idEn, idAr, idFr, ArbLang.TConvertType.EngToArb);
    	else lang.load(idEn, idAr, idFr, ArbLang.TConvertType.None);
    }	

	
	public static void SetLayoutLang(ArbLangActivity activity, int idLayout) {
		LinearLayout linearLayoutMain = activity.findViewById(idLayout);
		activity.setLayoutLang(Global.lang, linearLayoutMain);
	}
	
	
    public static class TRow {
        public int ID		= 0;
        public String Latin	= "";
        public String Speak	= "";
        public String Arabic	= "";
        public boolean isLeft = true;
    
        /**
         * Speak keeps the original text because AdapterWords later rewrites Latin with HTML.
         */
        public TRow(int id, String latin) {
            ID = id;
            Latin = latin;
            Speak = latin;
        }
    }
	
}
