package com.mhm.arblanguage;

import android.content.Context;

import com.mhm.arbstandard.ArbFile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's ArbLanguage library: texts of the interface in English, Arabic or
 * French. Line N of each language file is the same text.
 */
public class ArbLang {
	public enum TConvertType { None, EngToArb, EngToLat }

	private final Context context;
	private final Map<String, String> texts = new HashMap<>();

	public ArbLang(Context context) {
		this.context = context;
	}

	/** Reads the language files; EngToArb takes the Arabic texts, EngToLat the French ones. */
	public void load(int idEn, int idAr, int idFr, TConvertType type) {
		texts.clear();
		if (type == TConvertType.None) return;
		List<String> en = ArbFile.readLines(context, idEn);
		List<String> other = ArbFile.readLines(context, type == TConvertType.EngToArb ? idAr : idFr);
		for (int i = 0; i < en.size() && i < other.size(); i++) texts.put(en.get(i), other.get(i));
	}

	/** The text in the loaded language, or the text itself where it has none. */
	public String getLang(String text) {
		String s = texts.get(text);
		return s == null ? text : s;
	}
}
