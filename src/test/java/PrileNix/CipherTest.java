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
}
