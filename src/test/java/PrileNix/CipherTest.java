/*
 * Pins exact Cipher outputs so any change to its algorithm shows up: keyed and default-key
 * encoding to uppercase hex, and deCode, whose output length grows with input length.
 */
package PrileNix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CipherTest {

    @Test
    public void encodeWithKeyOrDefaultKey(){
        assertEquals("939697C6978CAF", Cipher.EncodeFunction("hello", "k"));
        assertEquals("10F108102EFFEFEDC", Cipher.EncodeFunction("hello"));
        assertEquals("5B606E62", Cipher.EncodeFunction("abc", ""));
        // A fresh Cipher's Encode gives the same result as an explicit empty key.
        assertEquals("5B606E62", new Cipher().Encode("abc"));
    }

    @Test
    public void deCodeXorsWithKeyThenStretches(){
        Cipher cipher = new Cipher();
        cipher.setKey("k");
        assertEquals("EDC;", cipher.deCode("abc"));
        assertEquals("EDJ;", cipher.deCode("abd"));
        // Adding a fourth character grows the output from four to six characters.
        assertEquals("EDC;J;", cipher.deCode("abcd"));
        assertEquals("VES;SW?;TJU<TSO", cipher.deCode("password123"));
        assertEquals("", cipher.deCode(""));

        Cipher space = new Cipher();
        space.setKey(" ");
        assertEquals("<=O", space.deCode("ab"));

        // With no key set, deCode differs from the "k" result.
        assertEquals("li];", new Cipher().deCode("abc"));
    }
}
