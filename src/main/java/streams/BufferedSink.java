package streams;

/**
 * A sink with the text writes the HTTP codec uses (okio's BufferedSink under this name).
 */
public interface BufferedSink extends Sink {
    /** Writes the string as UTF-8. */
    BufferedSink writeString(String text);

    /** Writes the number in lower-case hexadecimal digits, without leading zeros. */
    BufferedSink writeHexNumber(long value);
}
