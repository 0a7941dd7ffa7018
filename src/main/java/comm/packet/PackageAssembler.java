/*
 * Collects received packets and joins them into one message.
 */
package comm.packet;

public interface PackageAssembler {
    int addPackage(CommPackage pack);
    byte[] assemble();
}
