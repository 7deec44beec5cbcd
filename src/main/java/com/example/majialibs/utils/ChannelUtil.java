/*
 * Holds campaign attribution values in static fields, and keeps a channel and a utm_content string
 * in the default SharedPreferences. getChannelInfo parses an ampersand-separated key=value string
 * into the static fields that toString reports. Because those fields are static, every instance
 * sees the last parse. getChannelFromApk scans the installed APK's META-INF entries for a prefix.
 * The preference getters return an empty string when nothing has been saved.
 */
package com.example.majialibs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {

	Gson gson = new Gson();

	/**
	 * These defaults stay in place until getChannelInfo overwrites them, and they are shared by
	 * all instances.
	 */
	public static String utm_source = "pure_a";
	public static String utm_medium = "XNST_290";
	public static String utm_campaign = "APP";
	public static String utm_content = "";
	public static String utm_term = "";
	public static String app_id = "99999";

	private final static String CHANNEL_KEY = "cztchannel";

	/**
	 * 保存渠道号
	 */
	public static void saveChannelBySharedPreferences(Context context,
													  String channel) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString(CHANNEL_KEY, channel);
		// commit writes synchronously on the calling thread, so the value can be read right after
		// this returns.
		edit.commit();
	}

	private static final String UTM_CONTENT = "utm_content";

	/**
	 * 从apk的META-INF条目名中读取渠道号（第一个"_"之后的部分）
	 */
	private static String getChannelFromApk(Context context, String prefix) {
		String channel = "";
		String resultString = "";
		ApplicationInfo appinfo = context.getApplicationInfo();
		String sourceDir = appinfo.sourceDir;
		String key = "META-INF/" + prefix;
		ZipFile zipfile = null;
		try {
			zipfile = new ZipFile(sourceDir);
			Enumeration<?> entries = zipfile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = ((ZipEntry) entries.nextElement());
				String entryName = entry.getName();
				// The first matching entry wins, and later matches are ignored.
				if (entryName.startsWith(key)) {
					resultString = entryName;
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (zipfile != null) {
				try {
					zipfile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// For example, the entry 'META-INF/channel_xiaomi' splits into 'META-INF/channel' and
		// 'xiaomi'. Cutting after the first piece and its underscore gives 'xiaomi'. With no
		// match, resultString is empty, the split has one element, and an empty string is
		// returned.
		String[] split = resultString.split("_");
		if (split != null && split.length >= 2) {
			channel = resultString.substring(split[0].length() + 1);
		}
		return channel;
	}

	public static String getChannelBySharedPreferences(Context context) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		return pref.getString(CHANNEL_KEY, "");
	}

	public static String getUtmContent(Context context) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		return pref.getString(UTM_CONTENT, "");
	}

	public static void saveUtmContent(Context context, String utmContent) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString(UTM_CONTENT, utmContent);
		edit.commit();
	}

	public void getChannelInfo(String content) {

		Log.i("ChannelUtil", "ChannelUtil data =" + content);

		// Any exception, such as a null content, ends parsing quietly and keeps whatever fields
		// were already assigned.
		try {
			// Input without '&' is ignored entirely, so a lone key=value pair changes nothing.
			if (content.contains("&")) {
				String[] strS = content.split("&");
				// The first segment becomes the campaign unless a utm_campaign key follows. For
				// 'utm_source=a&utm_medium=b', the campaign ends up as 'utm_source=a'.
				utm_campaign = strS[0];

				for (int i = 0; i < strS.length; i++) {
					if (strS[i].contains("=")) {
						if (strS[i].split("=")[0].equals("utm_source")) {
							// The -1 limit keeps a trailing empty value, so 'utm_term=' sets the
							// field to an empty string.
							if (strS[i].split("=", -1)[1] != null) {
								utm_source = strS[i].split("=", -1)[1];
							} else {
								utm_source = "";
							}
						}

						if (strS[i].split("=")[0].equals("utm_medium")) {
							if (strS[i].split("=", -1)[1] != null) {
								utm_medium = strS[i].split("=", -1)[1];
							} else {
								utm_medium = "";
							}
						}

						if (strS[i].split("=")[0].equals("utm_campaign")) {
							if (strS[i].split("=", -1)[1] != null) {
								utm_campaign = strS[i].split("=", -1)[1];
							} else {
								utm_campaign = "";
							}
						}

						if (strS[i].split("=")[0].equals("utm_content")) {
							if (strS[i].split("=", -1)[1] != null) {
								utm_content = strS[i].split("=", -1)[1];
							} else {
								utm_content = "";
							}
						}

						if (strS[i].split("=")[0].equals("utm_term")) {
							if (strS[i].split("=", -1)[1] != null) {
								utm_term = strS[i].split("=", -1)[1];
							} else {
								utm_term = "";
							}
						}

						if (strS[i].split("=")[0].equals("app_id")) {
							if (strS[i].split("=", -1)[1] != null) {
								app_id = strS[i].split("=", -1)[1];
							} else {
								app_id = "";
							}
						}
					}
				}
			}
		} catch (Exception e) {

		}
	}

	@Override
	public String toString() {
		String toStr = "";
		toStr += "utm_source = " + utm_source;
		toStr += "  utm_medium = " + utm_medium;
		toStr += "  utm_campaign = " + utm_campaign;
		toStr += "  utm_content = " + utm_content;
		toStr += "  utm_term = " + utm_term;
		toStr += "  app_id = " + app_id;
		return toStr;
	}

}
