// Stand-in: BlockPos
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public class_2338 method_10084() { return new class_2338(method_10263, method_10264 + 1, method_10260); }
	public class_2338 method_10074() { return new class_2338(method_10263, method_10264 - 1, method_10260); }
	public long method_10063() { return (long) method_10263 << 38 | (method_10260 & 0x3FFFFFFL) << 12 | method_10264 & 0xFFF; }
	public static class_2338 method_10092(long packed) { return new class_2338((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38)); }
}
