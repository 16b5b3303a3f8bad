/*
 * Encrypts text with single-DES in CBC mode with PKCS5 padding, using a fresh random 8-character
 * key and IV on every call. The key, Base64 ciphertext and IV are packed into one string,
 * Base64-encoded again, and a random character is inserted after each full 8-character chunk.
 * decode runs only the cipher step, with a caller-supplied key.
 */
package com.velredex.shootball.utils;

import android.util.Base64;

import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class ThreeDESCBC {
	
	public static final String ALGORITHM_DES = "DES/CBC/PKCS5Padding";
	
	/**
	 * Each character comes from a 0-2 roll: an uppercase letter (65..90), a lowercase letter
	 * (97..122) or a digit, so the output is ASCII and one byte per character.
	 */
	public static String getRandomString(int length){
	    Random random = new Random();
	    StringBuffer sb = new StringBuffer();
	    for(int i=0;i<length;i++){
	      int number = random.nextInt(3);
	      int result = 0;
      	  switch(number){
      	  case 0:
      	    result = (int) Math.round((Math.random() * 25 + 65));
      	    sb.append(String.valueOf((char)result));
      	    break;
      	  case 1:
      		result = (int) Math.round((Math.random() * 25 + 97));
			sb.append(String.valueOf((char)result));
			break;
      	  case 2:
      	  	sb.append(String.valueOf(new Random().nextInt(10)));
			break;
		  default: break;
      	  }
	    }
	    return sb.toString();
	}
	
	public static String getEncryptString(String str) throws Exception {
	    try {
	    	// secret key, must be 8 bytes
	    	String encryptKey = getRandomString(8);
	    	String iv = getRandomString(8);
	        // The ASCII-only random strings make getBytes return exactly 8 bytes, the size
	        // DESKeySpec and the IV need.
	        byte[] desKey = encryptKey.getBytes();
	        byte[] desIV = iv.getBytes();
	        byte[] encryptData = null;
	        byte[] enString = str.getBytes("UTF-8");
	        DESKeySpec desKeySpec = new DESKeySpec(desKey);
	        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
	        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
	        Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
	        IvParameterSpec ivSpec = new IvParameterSpec(desIV);
	        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
	        encryptData = cipher.doFinal(enString);
	        // transfer after Base64 encoded
	        String cryptoData = encryptKey + new String(Base64.encode(encryptData,Base64.NO_WRAP)) + iv;
	        String base64CryptoData = new String(Base64.encode(cryptoData.getBytes("UTF-8"),Base64.NO_WRAP));
	        String crypto = "";
	        int length = base64CryptoData.length();
	        // For example, length 24 gives max 2: chunks 0-8 and 8-16 each get a filler, then
	        // 16-24 is copied as is, giving 26 characters; the last chunk never gets a filler.
	        int max = (length-1)/8;
	        int nStart = 0;
	        // insert a random character after every 8 characters
	        for(int i=0; i<max; i++){
	        	nStart = i*8;
	        	crypto += base64CryptoData.substring(nStart, nStart + 8) + getRandomString(1);
	        }
	        nStart += 8;
	        if( nStart < length ){
	        	crypto += base64CryptoData.substring(nStart, length);
	        }
	        return crypto;
	    } catch (Exception e) {
	    	throw new Exception(e);
	    }
	}
	
	public static byte[] decode(String key, byte[] data) throws Exception {
	    try {
	    	byte[] desKey = key.getBytes();
	    	// The IV is this fixed literal, so data must be raw ciphertext made with it; no Base64
	    	// or filler stripping happens here.
	    	byte[] desIV = "12345678".getBytes();
	        DESKeySpec desKeySpec = new DESKeySpec(desKey);
	        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
	        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
	        Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
	        IvParameterSpec ivSpec = new IvParameterSpec(desIV);
	        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
	        return cipher.doFinal(data);
	    } catch (Exception e) {
	    	throw new Exception(e);
	    }
	}
}
