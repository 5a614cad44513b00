package util

/** An input stream, under the name the hubs use. */
typealias SourceStream = java.io.InputStream
