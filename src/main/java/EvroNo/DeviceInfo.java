/*
 * Static helpers that gather device and app facts: identifiers, manufacturer and model, network
 * state, root indicators, screen size, a digest of the signing certificate, and hex hashing of
 * strings. Some helpers take a Context argument, while others use AppHolder.getContext(). Values
 * that must persist go through AppUtils' key store, which getHashSuffix uses as a cache. Most
 * failures end in a fallback string, -1, false or null rather than an exception.
 */
package EvroNo;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppHolder;
import com.ut.device.UTDevice;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {
	
	/**
	 * Reads a secure setting through the content resolver; an empty value or any exception yields
	 * a fixed fallback string instead of null.
	 */
	public static String getAndroidId(Context context) {
        try {
            String androidID = android.provider.Settings.Secure.getString(
                    context.getContentResolver(), 
                    ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""));
            if (TextUtils.isEmpty(androidID)) {
            	androidID = ellaZo.ellaZo_2.ValriTro(new byte[] {  }, "");
            }
            return androidID;
        } catch (Exception e) {
        	return ellaZo.ellaZo_2.ValriTro(new byte[] {  }, "");
        }
	}
	
	public static String getManufacturer() {
		return AppUtils.removeNotAnsii(android.os.Build.MANUFACTURER);
	}
	
	public static String getModel() {
		return AppUtils.removeNotAnsii(android.os.Build.MODEL);
	}
	
	public static String getNetworkName(Context context) {
		return AppUtils.getNetString(context);
	}
	
	/**
	 * Returns the ConnectivityManager type constant of the active network, or -1 when the service
	 * or an active network is missing.
	 */
	public static int getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(
				ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""));
		if (cm == null) return -1;
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo == null) return -1;
		return networkInfo.getType();
	}
	
	/**
	 * Three checks run in order and the first hit returns true: a marker in Build.TAGS, then the
	 * existence of any of a fixed list of paths, then any output from a fixed command.
	 */
	public static boolean isRooted(){
        if (Build.TAGS != null && Build.TAGS.contains(
        		ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""))) {
            return true;
        }

        String[] paths = { 
        		ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""),
        		ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""),
        		ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""), 
        		ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""), 
        		ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""), 
        		ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""), 
        		ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""), 
        		ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""), 
        		ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""),
                ellaZo.ellaZo_2.ValriTro(new byte[] {  }, "") };

        try {
	        for (String path : paths) {
	            File f = new File(path);
	            if (f.exists()) {
	                return true;
	            }
	        }
        } catch (Exception e) {
        	e.printStackTrace();
        }

        ArrayList<String> childPaths = execForLines(new String[] {
        		ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""),
        		ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""),});

        // A null result, meaning the command could not start, and an empty output both count as
        // negative.
        if (childPaths != null && childPaths.size() > 0) {
        	return true;
        }

        return false;
		
	}
	
	/**
	 * Returns every stdout line of the command, or null only if the process cannot be started; a
	 * read error keeps the lines collected so far.
	 */
	private static ArrayList<String> execForLines(final String[] commands) {
		
        ArrayList<String> lines = new ArrayList<String>();

        Process process;
        try {
            process = Runtime.getRuntime().exec(commands);
        } catch (Exception e) {
            return null;
        }

        new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));

        try {
	        String line;
	        while ((line = br.readLine()) != null) {
	            lines.add(line);
	        }
        } catch (Exception e) {
        	e.printStackTrace();
        }
        // The process is destroyed only after stdout has been drained to end of stream.
        process.destroy();

        return lines;
    }
	
	/**
	 * getRealMetrics gives the full display size including system decorations; for a 1080 by 2340
	 * display the result is "1080", a fixed separator, then "2340".
	 */
	public static String getScreenSize(Context context) {
		DisplayMetrics outMetrics = new DisplayMetrics();  
		WindowManager wm = (WindowManager) context.getSystemService(
				ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""));
		wm.getDefaultDisplay().getRealMetrics(outMetrics);  
		int widthPixels = outMetrics.widthPixels;  
		int heightPixels = outMetrics.heightPixels;
		return widthPixels + ellaZo.ellaZo_2.ValriTro(new byte[] {  }, "") + heightPixels;
	}
	
	@TargetApi(21)
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(
				ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""));
		if (cm == null) return false;
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo == null) return false;
		if (!networkInfo.isAvailable()) return false;
		// With an active, available network, API 21 and later need some non-VPN network in
		// CONNECTED state, so a connection carried only by a VPN returns false; older versions
		// accept any connected entry.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

			final Network[] networks = cm.getAllNetworks();

			for (Network network : networks) {
				networkInfo = cm.getNetworkInfo(network);
				if (networkInfo != null) {
					if (networkInfo.getType() != ConnectivityManager.TYPE_VPN
							&& networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) return true;
				}
			}
		} else {
			final android.net.NetworkInfo[] networks2 = cm.getAllNetworkInfo();
			if (networks2 == null) return false;

			for (android.net.NetworkInfo network2 : networks2) {
				if (network2.isConnected()) return true;
			}
		}
		return false;
	}
	
	/**
	 * Same lookup and fallbacks as getAndroidId, using the application-wide context from
	 * AppHolder.
	 */
	public static String getAndroidIdFromApp() {
        try {
            String androidID = android.provider.Settings.Secure.getString(
                    AppHolder.getContext().getContentResolver(), 
                    ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""));
            if (TextUtils.isEmpty(androidID)) {
            	androidID = ellaZo.ellaZo_2.ValriTro(new byte[] {  }, "");
            }
            return androidID;
        } catch (Exception e) {
        	return ellaZo.ellaZo_2.ValriTro(new byte[] {  }, "");
        }
	}
	
	public static String getStoredValue() {
		return AppUtils.getByKey(AppHolder.getContext(), 
				ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""), "");
	}
	
	/**
	 * Builds a two-entry map of the Adjust ad id and the Android ID; any exception yields null
	 * instead of a partial map.
	 */
	public static Map<String, String> getAdIdMap() {
		try {
			String adId = Adjust.getAdid();
			String andId = getAndroidIdFromApp();
			Map<String, String> map = new HashMap<>();
			map.put(ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""), adId);
			map.put(ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""), andId);
			return map;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static String getUtdid() {
		return UTDevice.getUtdid(AppHolder.getContext());
	}
	
    /**
     * Debug builds return "" at once; otherwise the first signing certificate is parsed as X.509,
     * its encoded form is digested, and the digest is returned Base64-encoded without line wraps,
     * not as hex. Any uncaught exception leaves the result "".
     */
    public static String getSignatureHash(){
    	
    	if (AppInfo.isDebug(AppHolder.getContext())) return "";
    	
        String appSignature = "";
        
        try {

	        PackageInfo packageInfo = null;
	        android.content.Context context = AppHolder.getContext();
	        
	        if (context == null) return "";
	        
	        String packageName = context.getPackageName();
	        PackageManager pm = context.getPackageManager();
	
	        try {
	            packageInfo = pm.getPackageInfo(packageName,
	                    PackageManager.GET_SIGNATURES);
	        } catch (PackageManager.NameNotFoundException e) {
	            e.printStackTrace();
	        }
	
	        // Only the first signer is considered; other signatures are ignored.
	        Signature[] signature = packageInfo.signatures;
	        byte[] cert = signature[0].toByteArray();
	        InputStream input = new ByteArrayInputStream(cert);
	        CertificateFactory cf = null;
	        try {
	            cf = CertificateFactory.getInstance(ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""));
	        } catch (CertificateException e) {
	            e.printStackTrace();
	        }
	        X509Certificate c = null;
	        try {
	            c = (X509Certificate) cf.generateCertificate(input);
	        } catch (CertificateException e) {
	            e.printStackTrace();
	        }
	        String hexString = null;
	        try {
	            MessageDigest md = MessageDigest.getInstance(ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""));
	            byte[] publicKey = md.digest(c.getEncoded());
	            hexString = Base64.encodeToString(publicKey, Base64.NO_WRAP);
	        } catch (NoSuchAlgorithmException e1) {
	            e1.printStackTrace();
	        } catch (CertificateEncodingException e) {
	            e.printStackTrace();
	        }
	        appSignature = hexString;
        
        } catch (Exception e) {}
        
        return appSignature;

    }
	
	/**
	 * Lowercase digits shared by toHex and isValidHexSuffix, so uppercase hex never matches.
	 */
	protected static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd','e', 'f'};
	
	/**
	 * String.getBytes uses the platform default charset, so the same text could hash differently
	 * under another charset.
	 */
	public static String hashString(String s) {
		return hashBytes(s.getBytes());
	}
	
	public static String hashBytes(byte[] bytes) {
		return toHex(digest(bytes));
	}
	
	private static byte[] digestString(String s) {
		return digest(s.getBytes());	
	}
	
	/**
	 * If the digest algorithm is unavailable, the input bytes themselves are returned, so
	 * hashBytes then yields hex of the raw input.
	 */
	private static byte[] digest(byte[] bytes) {
		try {
			MessageDigest digester = MessageDigest.getInstance(ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""));
			digester.update(bytes);
			return digester.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return bytes;
	}
	
    private static String toHex(byte[] bytes) {
    	final char[] hexDigits = HEX_DIGITS;
        // Two characters per byte. For byte 0xA7 (-89), b >>> 4 works on the sign-extended int, so
        // the mask with 0x0F is needed to get 0xA, which gives 'a'; the low nibble 7 gives '7',
        // making "a7".
        char[] buf = new char[bytes.length * 2];
        int c = 0;
        for (byte b : bytes) {
            buf[c++] = hexDigits[(b >>> 4) & 0x0F];
            buf[c++] = hexDigits[b & 0x0F];
        }
        return new String(buf);
    }
    
    // Last hex digit of the hashed Android ID, cached in preferences after the first call.
    public static String getHashSuffix() {
    	String sp = AppUtils.getByKey(AppHolder.getContext(), 
				ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""), "");
    	// An empty stored value triggers computation; the lowercased last character of the hex
    	// hash is saved with a commit so later calls return the same value.
    	if (TextUtils.isEmpty(sp)) {
    		String hash = hashString(getAndroidIdFromApp());
    		if (TextUtils.isEmpty(hash)) return "";
        	sp = (hash.substring(hash.length() - 1)).toLowerCase();
        	AppUtils.putAndCommitKey(AppHolder.getContext(), 
        			ellaZo.ellaZo_2.ValriTro(new byte[] {  }, ""), sp);
    	}
    	return sp;
    }
    
    /**
     * Null or empty counts as valid, more than two characters is invalid, and each character must
     * appear in HEX_DIGITS: "0f" passes, while "0F" and "abc" fail.
     */
    public static boolean isValidHexSuffix(String str) {
    	if (TextUtils.isEmpty(str)) return true;
    	if (str.length() > 2) return false;
        String temp = String.valueOf(HEX_DIGITS);
        for (int i = 0; i < str.length(); i++) {
            if (!temp.contains(String.valueOf(str.charAt(i)))) {
                return false;
            }
        }
        return true;
    }

}
