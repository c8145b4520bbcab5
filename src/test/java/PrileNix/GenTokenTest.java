/*
 * Checks GenToken against fixed values: MD5 gives the standard lowercase hex digest of "abc", and
 * CryptGenToken gives a 32-character hex token.
 */
package PrileNix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GenTokenTest {

    @Test
    public void md5IsLowercaseHexDigest(){
        assertEquals("900150983cd24fb0d6963f7d28e17f72", GenToken.MD5("abc"));
    }

    @Test
    public void cryptGenTokenHashesDataBetweenPartsOfSaltDigest(){
        assertEquals("85e644c6c629ad768c9edc581655a5a8", GenToken.CryptGenToken("data", "salt"));
    }
}
