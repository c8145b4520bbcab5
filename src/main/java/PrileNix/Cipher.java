/*
 * Scrambles strings with a repeating-key XOR and a step that spreads each char's bits over
 * printable chars, working in place on the shared _plainText buffer. setKey fills a 127-entry code
 * table by repeating the key. Encode and deCode fall back to a fixed default key when none has
 * been set, load their input into _plainText, then run stretch and Xor in their own order. Encode
 * then writes non-letter chars as hex. The static EncodeFunction helpers build a fresh Cipher for
 * each call, so no key state carries over between calls.
 */
package PrileNix;

public class Cipher {

    private static final int NUM_CODE_TABLE = 127;    
    private StringBuilder _plainText;
    private String _key;
    private char _codeTable[];
    private boolean _isHasKey;
    
    /**
     * Doing XOR with key and plain text
     */
    private void Xor(){
        char plainChar=0,keyChar=0;
        int index = 0;
        long len = _plainText.length();
        
        for (index = 0 ; index < len ; index++ ){
            plainChar = _plainText.charAt(index);
            // The table repeats every 127 positions, so index 130 uses _codeTable[3].
            keyChar = _codeTable[index % NUM_CODE_TABLE];
            // Masking with 0xFF keeps only the low byte, so bits above 255 in either char are
            // dropped.
            char ch = (char)((plainChar ^ keyChar) & 0xFF);
            _plainText.setCharAt(index, ch);            
        }
    }
    
    /**
     * Spreads each char's low 6 bits into printable chars, packing the high bits
     * of every three chars into an extra char.
     */
    private void stretch(){
        int curChar=0;
        int index=0;
        int outIndex=-1;
        int accum=0;
        int len=0;
        
        StringBuilder strB = new StringBuilder();
        
        len = _plainText.length();
        
        // One extra char for every started group of three inputs; len 4 gives 4 + 6/3 = 6.
        int outLen = len + (len + 2) / 3;

        for(int i = 0 ; i < outLen ; i++){
            // The buffer is filled with spaces first because setCharAt only writes inside the
            // existing length.
            strB.append(' ');
        }

        for(index=0 ; index < len ; index++){
            curChar = _plainText.charAt(index);
            
            // These bounds checks keep outIndex inside the preallocated buffer.
            if(++outIndex >= outLen)
                break;
            
            // The low 6 bits plus 0x3B give a char in 0x3B..0x7A; 'a' (0x61) gives 0x21 + 0x3B =
            // 0x5C.
            strB.setCharAt(outIndex, (char)((curChar & 0x3F) + 0x3B));
            
            // Each char's bits from 6 upward (curChar / 0x40) go to a different field of accum:
            // the first of a group is scaled by 0x10, the second by 0x04 and the third by 0x01.
            // After the third, accum is written as an extra char and reset. For "abc", accum =
            // 0x10 | 0x04 | 0x01 = 0x15, which is written as 0x50.
            switch((index + 1) % 3){
                case 0:
                    accum = accum | (curChar / 0x40 * 0x01);

                    if (++outIndex >= outLen)
                        outIndex--;

                    strB.setCharAt(outIndex,(char)(accum + 0x3B));
                    accum = 0;
                    break;

                case 1:
                    accum = accum | (curChar / 0x40 * 0x10);
                    break;

                case 2:
                    accum = accum | (curChar / 0x40 * 0x04);
                    break;
            }
        }
        
        // When a group is left unfinished, its partial accum is written into the last slot; len 4
        // fills slots 0 to 4, and slot 5 takes the leftover.
        if(len % 3 != 0){
            
            if(++outIndex >= outLen)
                outIndex--;
            
            strB.setCharAt(outIndex, (char)(accum + 0x3B));
        }
        
        _plainText = strB;
    }
    
    
    /**
     * Rebuilds chars from 6-bit printable values, taking the high bits from
     * every fourth char.
     */
    private void shrink(){
        int curChar = 0 , highBits = 0 , prevChar = 0;
        int len = 0 , outLen = 0 , index = 0 , srcIndex=0 , accum=0;                
        
        StringBuilder strB = new StringBuilder();
        
        len = _plainText.length();
        if(len == 0)
            return;
        
        outLen = len - 1 - ((len - 1) / 4);    
        
        if(outLen == 0)
            outLen = 1;
        
        for(int i = 0 ; i < outLen ; i++){
            strB.append(' ');
        }

        for(index = 0 ; index < outLen ; index++){
            if(++srcIndex >= len)
                srcIndex = len - 1;
            
            curChar = _plainText.charAt(srcIndex) - 0x3B;
            
            switch(index % 3){
                case 0:
                    highBits = (prevChar & 0x03) * 0x40;
                    srcIndex++;
                    break;

                case 1:
                    accum = accum + 4;
                    if(accum >= len)
                        accum = len - 1;
                    
                    prevChar = _plainText.charAt(accum) - 0x3B;
                    highBits = ((prevChar / 0x10) & 0x03) * 0x40;
                    break;

                case 2:
                    highBits = ((prevChar / 0x04) & 0x03) * 0x40;
                    break;
            }
            
            char ch = (char)(curChar | highBits);
            strB.setCharAt(index, ch);
        }

        
        _plainText = strB;
    }
    
    
    public void setKey(String key){
        int length = 0;
        _key = key;
        length = _key.length();
        
        // An empty key leaves the table unchanged and _isHasKey false, so Encode and deCode later
        // use the default key; a null key throws on length().
        if(length > 0){
            for(int i = 0 ; i < NUM_CODE_TABLE ; i++){
                // Key "ab" fills the table as a, b, a, b, and so on across all 127 entries.
                _codeTable[i] = _key.charAt(i % length);
            }
            
            _isHasKey = true;
        }
        
    }
    
    public String deCode(String code){
        if(!_isHasKey)
            setKey("PLACEHOLDER_KEY");
        _plainText = new StringBuilder(code);
        // deCode runs Xor before stretch, while Encode runs stretch before Xor.
        Xor();
        stretch();
        return _plainText.toString();
    }
    
    public String Encode(String plainText){
        if(!_isHasKey)
            setKey("PLACEHOLDER_KEY");
        _plainText = new StringBuilder(plainText);
        stretch();
        Xor();
        int len = _plainText.length();
        String hex = new String();
        StringBuilder result = new StringBuilder();
        boolean odd = false;
        long sum=0;
        int i;
        // This sum covers every char after stretch and Xor. Its low byte is the offset added to
        // each non-letter.
        for(i=0;i<len;i++){
            sum += _plainText.charAt(i);
        }
        long c=0;
        for(i=0;i<len;i++){
            
            c = _plainText.charAt(i);
            // ASCII letters are copied unchanged, without the offset.
            if((c >= 97 && c <= 122) || (c >= 65 && c<=90)){
                char ch = (char) c;
                result.append(ch);
            }else {

                c += sum% 256;
                // %X gives uppercase hex without padding, so the width varies; 0x20 with an offset
                // of 0xF0 becomes "110".
                hex = String.format("%X", c);
                odd = !odd;
                result.append(hex);
            }
            
        }
        _plainText = result;
        return _plainText.toString();
    }
    
    public Cipher(){
        _plainText = new StringBuilder();
        _codeTable = new char[NUM_CODE_TABLE];
        _isHasKey = false;
        _key = new String();
    }
    
    public static String EncodeFunction(String plainText,String key){
        String result = "";
        Cipher cipher = new Cipher();
        if(cipher!=null){
            // An empty key falls back to the default; a null key throws on length().
            if(key.length() == 0) cipher.setKey("PLACEHOLDER_KEY");
            else cipher.setKey(key);
            
            result = cipher.Encode(plainText);
        }
        return result;
    }
    
     public static String EncodeFunction(String plainText){
        String result = "";
        Cipher cipher = new Cipher();
        if(cipher!=null){
            cipher.setKey("PLACEHOLDER_KEY");
            
            result = cipher.Encode(plainText);
        }
        
        return result;
    }
    

}
