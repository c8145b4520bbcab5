/*
 * Builds MD5 hex tokens: MD5 hashes a string's bytes into 32 lowercase hex chars, and
 * CryptGenToken chains two such hashes. It first hashes the salt followed by a fixed char array,
 * then hashes slices of that digest wrapped around the data, so the same data and salt always
 * yield the same token.
 */
package PrileNix;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Creates MD5-based tokens.
 */
public class GenToken {
    
    
    /**
     * Returns the lowercase hex MD5 digest of the input.
     * @param input
     * @return 
     */
    public static String MD5(String input){
        
        try{
        
         MessageDigest messageDigest = MessageDigest.getInstance("MD5");
         // getBytes() uses the platform default charset, so non-ASCII input may hash differently
         // across platforms.
         byte[] digits = messageDigest.digest(input.getBytes());

         StringBuffer MD5String = new StringBuffer();
         for(int i=0;i<digits.length;i++)
          MD5String.append(Integer.toHexString((digits[i] & 0xFF) | 0x100).substring(1,3));
         return MD5String.toString();
         
        }catch(NoSuchAlgorithmException e){
            // If MD5 is unavailable, the caller receives an empty string.
            return "";
        }
        
    }
    
   
    /**
     * Hashes the salt with a fixed secret, then hashes parts of that digest
     * around the data.
     * @param data
     * @param salt
     * @return 
     */
    public static String CryptGenToken(String data,String salt){
        
        String result="";
        char strDefine[]={'P','L','A','C','E','H','O','L','D','E','R','_','S','E','C','R','E','T'};
        
        StringBuilder bufferTemp = new StringBuilder();
             
        bufferTemp.append(salt);
        // append(char[]) adds the array's chars, not its object text.
        bufferTemp.append(strDefine);
        
        String token = MD5(bufferTemp.toString());
        bufferTemp.setLength(0);
        
        bufferTemp.append(token.substring(7, 23));
        bufferTemp.append(data);
        bufferTemp.append(token.substring(19, 29));
        
        result = MD5(bufferTemp.toString());
     
         return result;
        
    }    
    
}
