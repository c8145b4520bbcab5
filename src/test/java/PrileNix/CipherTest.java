package PrileNix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CipherTest {

    @Test
    public void encodeWithKeyOrDefaultKey(){
        assertEquals("A194119", Cipher.EncodeFunction("hello", "k"));
        assertEquals("z129A1", Cipher.EncodeFunction("hello"));
        assertEquals("w13F", Cipher.EncodeFunction("abc", ""));
        assertEquals("w13F", new Cipher().Encode("abc"));
    }

    @Test
    public void deCodeXorsWithKeyThenStretches(){
        Cipher cipher = new Cipher();
        cipher.setKey("k");
        assertEquals("EDC;", cipher.deCode("abc"));
        assertEquals("EDJ;", cipher.deCode("abd"));
        assertEquals("EDC;J;", cipher.deCode("abcd"));
        assertEquals("VES;SW?;TJU<TSO", cipher.deCode("password123"));
        assertEquals("", cipher.deCode(""));

        Cipher space = new Cipher();
        space.setKey(" ");
        assertEquals("<=O", space.deCode("ab"));

        assertEquals("li];", new Cipher().deCode("abc"));
    }
}
