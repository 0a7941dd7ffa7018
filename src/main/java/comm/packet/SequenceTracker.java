/*
 * Holds the packet size and the running sequence number shared across messages.
 */
package comm.packet;

public interface SequenceTracker {
    void reset();
    void setPacketSize(int size);
    void setSeq(short seq);
    short getSeq();

}
