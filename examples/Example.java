/*
 * Prints, for a text and key taken from the command line, the text encoded with the key, the text
 * decoded by a keyed Cipher, its MD5 digest, and a keyed token.
 */
import PrileNix.Cipher;
import PrileNix.GenToken;

/**
 * Runs the library's four jobs on a text and a key given as arguments.
 */
public class Example {

    public static void main(String[] args){
        // Fewer than two arguments throws ArrayIndexOutOfBoundsException here.
        String text = args[0];
        String key = args[1];

        Cipher cipher = new Cipher();
        cipher.setKey(key);

        System.out.println("Encode: " + Cipher.EncodeFunction(text, key));
        System.out.println("deCode: " + cipher.deCode(text));
        System.out.println("MD5: " + GenToken.MD5(text));
        System.out.println("Token: " + GenToken.CryptGenToken(text, key));
    }
}
