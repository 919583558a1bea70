package app.media.util;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;
import android.util.Log;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * IO-related utility methods.
 */
public final class IoUtils {
  /**
   * Any failure while closing, checked or runtime, is only logged and never reaches the caller.
   */
  public static void closeFileDescriptor(FileDescriptor fd) {
    try {
      FileDescriptorOs.close(fd);
    } catch (Exception err) {
      Log.e("ExifInterfaceUtils", "Error closing fd.");
    }
  }

  /**
   * A null argument is ignored. Runtime exceptions from close() still propagate, and checked ones
   * are dropped.
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (RuntimeException err) {
        throw err;
      } catch (Exception err) {
        // do nothing
      }
    }
  }

  /**
   * Cast an object to a long array.
   * Object of other types will result in {@code null} being returned.
   *
   * @param arr an object to cast
   * @return a long array or null
   */
  public static long[] toLongArray(Serializable arr) {
    // An int[] is widened into a new long[]. A long[] is returned as the same array, not a copy.
    // Null or any other type gives null.
    long[] ret = null;

    if (arr instanceof int[]) {
      int[] iArr = (int[]) arr;
      ret = new long[iArr.length];
      for (int i = 0; i < iArr.length; i++) {
        ret[i] = iArr[i];
      }
    }
    if (arr instanceof long[]) {
      ret = (long[]) arr;
    }
    return ret;
  }

  /**
   * Reads a number of bytes from an input stream and writes them to an output stream.
   * If fewer bytes can be read from the input stream, an exception will be thrown. If excess bytes
   * can be read, those excess bytes will not be written to the output stream.
   *
   * @param in  the input stream
   * @param out the output stream
   * @param len the amount of bytes to copy
   */
  public static void copyBytes(InputStream in, OutputStream out, int len) throws IOException {
    // Copies in chunks of at most 8192 bytes. For example, len 20000 reads 8192, 8192, then 3616.
    // A len of zero or less copies nothing.
    byte[] buf = new byte[8192];
    int totalCopiedBytes = 0;
    while (totalCopiedBytes < len) {
      int readNumberOfBytes = Math.min(len - totalCopiedBytes, buf.length);
      int curNumberOfBytes = in.read(buf, 0, readNumberOfBytes);
      // A read reaching the end of the stream throws, and chunks already written to out stay
      // written.
      if (curNumberOfBytes == -1) {
        throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
      }
      totalCopiedBytes += curNumberOfBytes;
      out.write(buf, 0, curNumberOfBytes);
    }
  }

  /**
   * Reads data from the InputStream and writes it to the OutputStream
   * until the end of the InputStream
   *
   * @param in    the InputStream to read from
   * @param out   the OutputStream to write to
   * @throws IOException if there is an error
   */
  public static void copyStream(InputStream in, OutputStream out)
      throws IOException {
    // Neither stream is closed here. The caller owns both.
    final byte[] buf = new byte[8192];

    while (true) {
      final int count = in.read(buf);
      // Only -1 ends the loop. A zero-byte read writes nothing and reads again.
      if (count == -1) {
        break;
      }
      out.write(buf, 0, count);
    }
  }

  /**
   * Thin wrappers over android.system.Os. Failures surface as ErrnoException. seek returns the
   * resulting offset.
   */
  public static final class FileDescriptorOs {
    public static void close(FileDescriptor fd) throws ErrnoException {
      Os.close(fd);
    }

    public static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
      return Os.dup(fd);
    }

    public static long seek(FileDescriptor fd, long off, int whence) throws ErrnoException {
      return Os.lseek(fd, off, whence);
    }
  }

  public static final class MediaRetrieverHelper {
    public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource dataSource) {
      retriever.setDataSource(dataSource);
    }
  }
}
