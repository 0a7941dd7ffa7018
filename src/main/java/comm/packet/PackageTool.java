/*
 * Splits outgoing data into CommPackage packets and rebuilds incoming ones into a message, with
 * one packets list and one running seq shared by both directions. buildPackages() numbers packets
 * from seq and gives the last packet a checksum over the whole message. addPackage() checks
 * sequence order and that message checksum, and assemble() joins the stored packets once the last
 * one has arrived. A call to buildPackages() drops any received packets not yet assembled.
 */
package comm.packet;

import java.util.ArrayList;
import java.util.List;

public class PackageTool implements PackageBuilder, SequenceTracker, PackageAssembler{
    protected List<CommPackage> packets = new ArrayList<>();
    protected int packetSize = 256;
    /**
     * When building, this is the next sequence number to use. When receiving, it is the seq of the
     * last accepted packet.
     */
    protected short seq = 0;

    @Override
    public void setPacketSize(int size){
        packetSize = size;
    }

    @Override
    public void reset(){
        packets.clear();
        seq = 0;
    }

    @Override
    public void setSeq(short seq){
        this.seq = seq;
    }

    @Override
    public short getSeq(){
        return seq;
    }

    /**
     * Message checksum used when sending. It XORs the first packet's command and seq, every
     * packet's data and the low 16 bits of the total data length: the fields of one packet's
     * checksum, but over the whole message. An empty list gives 0.
     */
    protected byte xorChecksumOf(List<CommPackage> packs) {
        byte chk = 0;
        int count = packs.size();
        if (count > 0) {
            short firstIndex = packs.get(0).getSeq();

            //包命令[0]
            byte xorValue = 0;
            xorValue ^= packs.get(0).getCommand();
            chk ^= xorValue;
            //包索引[1][2],取低2字节
            xorValue = (byte) (firstIndex >> 8 & 0xff);
            chk ^= xorValue;
            xorValue = (byte) (firstIndex & 0xff);
            chk ^= xorValue;

            int allLength = 0;
            for (int i = 0; i < packs.size(); i++) {
                allLength += packs.get(i).getDataLength();
                chk ^= packs.get(i).xorChecksum(packs.get(i).getData(), 0, packs.get(i).getData().length);
            }
            //包总长度：[3][4]
            xorValue = (byte) (allLength >> 8 & 0xff);
            chk ^= xorValue;
            xorValue = (byte) (allLength & 0xff);
            chk ^= xorValue;
        }

        return chk;

    }

    /**
     * Receiving counterpart of xorChecksumOf(), computed over the stored packets plus pack. It
     * takes seq from the first stored packet, or from pack when none are stored, and the command
     * from pack.
     */
    protected byte computeCheckByte(List<CommPackage> packageInTool, CommPackage pack) {

        int allLength = pack.getDataLength();
        short firstIndex = pack.getSeq();
        byte xorValue = 0;
        xorValue ^= pack.xorChecksum(pack.getData(),0,pack.getData().length);
        //计算校验值，从Command值到Data的异或值
        if (packageInTool.size() > 0) {
            firstIndex = packageInTool.get(0).getSeq();


            //累加已有包的长度和数据异或值
            for (int i = 0; i < packageInTool.size(); i++) {
                allLength += packageInTool.get(i).getDataLength();
                xorValue ^= packageInTool.get(i).xorChecksum(packageInTool.get(i).getData(), 0, packageInTool.get(i).getData().length);
            }
        }
        xorValue ^= pack.getCommand();
        xorValue ^= (byte) (firstIndex >> 8 & 0xff);
        xorValue ^= (byte) (firstIndex & 0xff);
        xorValue ^= (byte) (allLength >> 8 & 0xff);
        xorValue ^= (byte) (allLength & 0xff);
        return xorValue;
    }

    /**
     * Checksum of one packet on its own, the same sum encode() writes. It is used to check single
     * A and N packets.
     */
    protected byte computeCheck(CommPackage commpack){
        int allLength = commpack.getDataLength();
        short index = commpack.getSeq();
        byte check = commpack.getCommand();
        check^=(byte)(index>>8&0xff);
        check^=(byte)(index&0xff);
        check^=(byte)(allLength>>8&0xff);
        check^=(byte)(allLength&0xff);

        check^=CommPackage.xorChecksum(commpack.getData(),0,allLength);

        return check;
    }

    @Override
    public int buildPackages(byte command, byte[] data){
        packets.clear();
        if(data == null){
            // Null data yields one empty last packet, and seq is not advanced for it.
            CommPackage pack = new CommPackage(null,command,seq,true);
            packets.add(pack);
        }
        else{
            // With packetSize 256 and 600 bytes, count is 3: two full packets, then a last packet
            // of 600 % 256 = 88 bytes. With 512 bytes the remainder is 0, so the last packet is a
            // full 256. An empty array gives count 0 and no packets.
            int count = (data.length + packetSize - 1)/packetSize;
            int countLastPackage = count - 1;
            int leftSize = data.length % packetSize;

            if(leftSize != 0){
                leftSize = leftSize;
            }
            else{
                leftSize = packetSize;
            }

            for(int i = 0; i < countLastPackage; i++){
                byte[] onePackageData = new byte[packetSize];
                System.arraycopy(data, packetSize*(i) ,onePackageData, 0, packetSize);
                CommPackage pack = new CommPackage(onePackageData,command,seq,false);
                packets.add(pack);
                seq++;
            }
            if(count > 0) {
                byte[] onePackageData = new byte[leftSize];
                System.arraycopy(data, packetSize * (countLastPackage), onePackageData, 0, leftSize);
                CommPackage pack = new CommPackage(onePackageData, command, seq, true);
                packets.add(pack);
                seq++;
                //计算校验字节
                byte xorValue = xorChecksumOf(packets);
                // Only the last packet's checksum is replaced. Earlier packets keep their own,
                // which decode() checks for 0x17 packets.
                packets.get(packets.size()-1).setChecksum(xorValue); //放到校验字段里，放到组包接口里去发送
            }
        }

        return packets.size();
    }

    @Override
    public CommPackage getPackage(int pos){
        if(pos < packets.size())
            return packets.get(pos);
        return null;
    }

    @Override
    public byte[] assemble(){
        // Returns null until the last stored packet has ETX 0x03. A and N packets are handed out
        // one at a time, newest first, and earlier ones stay stored. Any other message is joined,
        // and the list is cleared.
        if(packets.size() > 0 && packets.get(packets.size() - 1).getEtx() == 0x3) {//最后一包的标志为结束
            if (packets.get(packets.size() - 1).getCommand() == 65 || packets.get(packets.size() - 1).getCommand() == 78) { //命令为A和N
                byte[] onePackageData = packets.get(packets.size() - 1).getData();
                if (onePackageData != null) {
                    onePackageData = onePackageData.clone();
                }
                packets.remove(packets.size() - 1);
                return onePackageData;

            } else {
                int startPos = 0;
                // The size assumes every packet before the last has the first packet's length, as
                // buildPackages() produces; 256, 256 and 88 give 600.
                int allLength = packets.get(0).getDataLength() * (packets.size() - 1) + packets.get(packets.size() - 1).getDataLength();
                byte[] onePackageData = new byte[allLength];
                for (int i = 0; i < packets.size(); i++) {
                    System.arraycopy(packets.get(i).getData(), 0, onePackageData, startPos, packets.get(i).getData().length);
                    startPos += packets.get(i).getData().length;
                }
                packets.clear();
                return onePackageData;
            }
        }

        return null;
    }

    @Override
    public int addPackage(CommPackage pack){
        // Packets that failed decode() are refused with their decode status. Only 0 (last) and -10
        // (checked middle) go on.
        int result = pack.getParseResult();
        if(result != 0 &&  -10 != result){
            return result;
        }

        //取得当前包索引
        short curSeq = pack.getSeq();

        short diff = 0;

        // A P packet clears the stored packets and is always treated as new, whatever its seq.
        if (pack.getCommand() == 80) { //P Package
            packets.clear();
            diff = 1;
        }
        else if (pack.getCommand() == 65 || pack.getCommand() == 78) { //A或者N Package
            // A and N packets skip sequence handling. Each is checked on its own and stored for
            // assemble(), and a mismatch gives -4.
            byte check = computeCheck(pack);
            if ( check == pack.getChecksum()) {
                packets.add(pack);
                return 0;
            } else {
                return -4;
            }
        } else {
            // Other commands use their distance from the last accepted seq. A distance of 0 means
            // a repeat, which returns -11 without being stored.
            diff = (short) (curSeq - seq);
        }

        if(diff != 0) {
            //相同包索引或包索引落下时，清空已有的包，并重包从新开始接收
            if (packets.size() > 0 && (short) (pack.getSeq() - seq) != 1) {
                packets.clear();
            }

            // A last packet is stored, and seq updated, only when the message-wide check over the
            // stored packets and this one matches its checksum; otherwise the result is -4.
            if (pack.getEtx() == 0x3 && result == 0) {
                if (packets.size() > 0) {
                    byte checkBytes = computeCheckByte(packets, pack);
                    if (checkBytes == pack.getChecksum()) {
                        //更新记录的包索引值
                        seq = pack.getSeq();
                        packets.add(pack);
                        return 0;
                    } else {
                        return -4;
                    }
                } else {
                    byte checkBytes = computeCheckByte(packets, pack);
                    if (checkBytes == pack.getChecksum()) {
                        //更新记录的包索引值
                        seq = pack.getSeq();
                        packets.add(pack);
                        return 0;
                    } else {
                        return -4;
                    }
                }
            } else if (pack.getEtx() == 0x17 && result == -10) {
                //更新记录的包索引值
                seq = pack.getSeq();
                // A middle packet is stored and -10 is returned, telling the caller that more must
                // follow.
                packets.add(pack);
                return -10;
            } else {
                // Any other pairing of ETX and decode status throws IllegalStateException.
                throw new IllegalStateException("PackageTool:AddPack ETX state [" + pack.getEtx() + "] or CommPackage state [" + result + "] is wrong."); //当前ETX的状态或包的状态是错误的。
            }
        }
        else{
            return -11;
        }

    }
}
