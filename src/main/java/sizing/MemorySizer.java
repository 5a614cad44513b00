package sizing;

/**
 * The role of the image loader's memory size calculator (Glide's MemorySizeCalculator).
 */
public interface MemorySizer {
}
