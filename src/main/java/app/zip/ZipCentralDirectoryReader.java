/*
 * Locates a zip file's end of central directory record by scanning backwards for its signature,
 * starting at the last position where the record could begin. It then returns the central
 * directory's size and offset read from that record. The scan stops at the first match found, and
 * a ZipException is thrown when the file is too short or no signature turns up in range.
 */
package app.zip;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class ZipCentralDirectoryReader {
    public static final class EndOfCentralDirectory {
        public long centralDirectoryOffset;
        public long centralDirectorySize;
    }


    public static EndOfCentralDirectory readEndOfCentralDirectory(RandomAccessFile file) throws IOException, ZipException {
        long length = file.length();
        // The end of central directory record is at least 22 bytes long.
        long position = length - 22;
        if (position < 0) {
            throw new ZipException("File too short to be a zip file: " + file.length());
        }
        // The record may be followed by a comment of up to 65535 bytes.
        long minPosition = length - 65558;
        if (minPosition < 0) {
            minPosition = 0;
        }
        // Signature 0x06054b50, compared in the byte order readInt() returns.
        int reverseBytes = Integer.reverseBytes(101010256);
        // The scan moves back one byte at a time. For a 100-byte file, positions 78 down to 0 are
        // tried before giving up.
        do {
            file.seek(position);
            if (file.readInt() == reverseBytes) {
                // The four 2-byte fields skipped here lie between the signature and the directory
                // size, so the next read starts at byte 12 of the record.
                file.skipBytes(2);
                file.skipBytes(2);
                file.skipBytes(2);
                file.skipBytes(2);
                EndOfCentralDirectory endOfCentralDirectory = new EndOfCentralDirectory();
                // Zip stores these values little-endian while readInt reads big-endian, so the
                // bytes are reversed. The mask keeps the unsigned 32-bit value, so 0xFFFFFFFF
                // becomes 4294967295 rather than -1.
                endOfCentralDirectory.centralDirectorySize = 4294967295L & Integer.reverseBytes(file.readInt());
                endOfCentralDirectory.centralDirectoryOffset = 4294967295L & Integer.reverseBytes(file.readInt());
                return endOfCentralDirectory;
            }
            position--;
        } while (position >= minPosition);
        throw new ZipException("End Of Central Directory signature not found");
    }
}
