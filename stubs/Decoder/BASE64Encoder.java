// Stand-in for the Decoder.BASE64Encoder copy of sun.misc.BASE64Encoder (not served), on
// java.util.Base64: 76-character lines joined by "\n", as sun.misc wrote them.
package Decoder;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class BASE64Encoder {
    public String encode(byte[] data) {
        return Base64.getMimeEncoder(76, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(data);
    }
}
