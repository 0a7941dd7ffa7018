/*
 * Splits one command's data into numbered packets for sending.
 */
package comm.packet;

public interface PackageBuilder {
    int buildPackages(byte command, byte[] data);
    CommPackage getPackage(int index);
}
