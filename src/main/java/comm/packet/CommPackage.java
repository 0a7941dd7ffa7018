/*
 * Encodes and decodes one framed packet laid out as STX, command, two sequence bytes, two length
 * bytes, data, an XOR byte and ETX, so a frame is the data length plus 8 bytes. ETX 0x03 marks the
 * last packet of a message and 0x17 a packet with more to follow. The byte-array constructor
 * stores decode()'s status in parseResult for PackageTool.addPackage(), while the four-argument
 * one builds raw through encode().
 */
package comm.packet;

public class CommPackage {
    private byte startByte = 2; /*[0] STX*/
    private byte etx = 0;
    private short seq = 0; //[2],[3]
    private int dataLength = 0; //[4],[5]
    private byte command = 0; //[1]
    private byte checksum = 0; //[6+length]
    private byte[] data = null; //[6]...(包数据)
    private byte[] raw = null;

    /**
     * 0 for a complete last packet, -10 for a middle packet whose check passed, and other
     * negatives for errors, as set by decode().
     */
    private int parseResult = 0;

    //协议定义的有效命令值
    public final static byte[] VALID_CMD_TYPES = {0x41, 0x4e, 0x44, 0x50, 0x43, 0x53, 0x4d};

    public CommPackage() {

    }

    public CommPackage(byte[] data) {
        this.parseResult = decode(data);
    }

    public CommPackage(byte[] data, byte command, short seq, boolean isLast) {
        encode(data, command, seq, isLast);
    }

    //计算XOR的校验值
    public static byte xorChecksum(byte[] dataIn, int pos, int count) {
        byte chk = 0;
        for (int i = pos, end = pos + count; i < dataIn.length && i < end; i++) {
            chk ^= dataIn[i];
        }
        return chk;
    }

    public int getParseResult() {
        return this.parseResult;
    }

    /**
     * 打包包数据
     *
     * @param data 原始数据
     * @param commType 包类型
     * @param seq 序列号
     * @param isLast 是否最后一个包标志
     * @return 打包好的数据包
     */
    protected byte[] encode(byte[] data, byte commType, short seq, boolean isLast) {
        this.command = commType;
        this.seq = seq;
        if (data != null) {
            this.data = data;
            // The short cast limits data to 32767 bytes; at 32768 the length turns negative.
            this.dataLength = (short) data.length;
        } else {
            this.data = null;
            this.dataLength = 0;
        }

        if (isLast) {
            this.etx = 0x03;
        } else {
            this.etx = 0x17;
        }

        // The checksum XORs the command, both sequence bytes, both length bytes and every data
        // byte, leaving out STX and ETX. For example, command 0x41 with seq 1 and no data gives
        // 0x41 ^ 0x01 = 0x40.
        checksum = 0;
        //计算校验值，从Command值到Data的异或值
        checksum ^= command;
        checksum ^= (this.seq >> 8) & 0xff;
        checksum ^= this.seq & 0xff;
        checksum ^= (this.dataLength >> 8) & 0xff;
        checksum ^= this.dataLength & 0xff;
        if (data != null) {
            checksum ^= xorChecksum(this.data, 0, this.data.length);
        }


        // The six header bytes come first, and the checksum and ETX follow the data.
        raw = new byte[dataLength + 8];
        raw[0] = startByte;
        raw[1] = command;
        raw[2] = (byte) ((seq >> 8) & 0xff);
        raw[3] = (byte) (seq & 0xff);
        raw[4] = (byte) ((dataLength >> 8) & 0xff);
        raw[5] = (byte) (dataLength & 0xff);
        int pos = 6;
        if (data != null) {
            System.arraycopy(data, 0, raw, pos, data.length);
            pos += data.length;
        }

        raw[pos] = checksum;
        raw[pos + 1] = etx;

        return raw;
    }

    /**
     * Finds the first STX, ignores any bytes before it, and reads the header, data, checksum and
     * ETX. Returns -1 without an STX, -2 when too few bytes follow or the length is negative, -3
     * for an unknown command and -5 for an unknown ETX. A last packet returns 0, with its checksum
     * left to PackageTool. A middle packet returns -10 when its XOR check passes and -4 when it
     * fails.
     */
    protected int decode(byte[] data) {
        int pos = -1;
        for (int i = 0; i < data.length; i++) {
            if (data[i] == startByte) {
                pos = i;
                break;
            }
        }
        if (pos >= 0) {
            if (data.length >= pos + 8) {
                //pos 开始位置 [STX] [Command] [SEQ][SEQ] [Length] [Length] [Data...] [XOR] [ETX]，整个包由8+length组成
                int i = 0;
                this.startByte = data[pos + i++]; //[STX]
                this.command = data[pos + i++]; //[Command]

                boolean cmdOK = false; //检查是否为有效的命令值
                if (command == VALID_CMD_TYPES[0]
                        || command == VALID_CMD_TYPES[1]
                        || command == VALID_CMD_TYPES[2]
                        || command == VALID_CMD_TYPES[3]
                        || command == VALID_CMD_TYPES[4]
                        || command == VALID_CMD_TYPES[5]
                        || command == VALID_CMD_TYPES[6]) {
                    cmdOK = true;
                }

                if (cmdOK) {
                    this.seq = (short) ((data[pos + i++] << 8) & 0xff00); //[SEQ]
                    this.seq |= (short) (data[pos + i++] & 0xff); //[SEQ]
                    this.dataLength = (short) ((data[pos + i++] << 8) & 0xff00); //[Length]
                    this.dataLength |= (short) (data[pos + i++] & 0xff); //[Length]

                    if (this.dataLength < 0) {
                        return -2;
                    }

                    if (this.dataLength + pos + i + 2 <= data.length) {
                        this.data = new byte[this.dataLength];
                        System.arraycopy(data, pos + i, this.data, 0, this.dataLength); //拷贝数据，并递增计数

                        i += this.dataLength;
                        this.checksum = data[pos + i++]; //[XOR]
                        this.etx = data[pos + i++]; //[ETX]

                        if (this.etx == 0x17) {
                            // XOR over the command through the data plus the stored checksum byte
                            // is 0 exactly when the checksum matches, since x ^ x = 0.
                            byte checkValue = xorChecksum(data, pos + 1, 6 + this.dataLength);
                            if (checkValue == 0) {
                                return -10; //未结束包，校验通过
                            }
                            return -4; //未结束包，校验错误
                        } else if (this.etx == 0x3) {
                            return 0;
                        } else {
                            return -5; //结束标志位错误
                        }
                    } else {
                        return -2;
                    }
                } else {
                    return -3;
                }
            } else {
                return -2;
            }
        } else {
            return -1;
        }
    }

    public byte getCommand() {
        return command;
    }

    public short getSeq() {
        return seq;
    }

    public int getDataLength() {
        return dataLength;
    }

    public byte getChecksum() {
        return checksum;
    }

    public void setChecksum(byte checksum) {
        this.checksum = checksum;
    }

    public byte getEtx() {
        return etx;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] buildRaw() {
        // PackageTool.buildPackages() replaces a last packet's checksum with a message-wide value,
        // so that value is written back into raw before the bytes are returned.
        if (etx == 0x03 && raw != null && raw.length >= 2) {
            raw[raw.length - 2] = this.getChecksum();
        }
        return raw;
    }
}
