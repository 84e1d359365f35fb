// Stand-in: DataFixerUpper's Codec
package com.mojang.serialization;

import java.util.List;
import java.util.function.Function;

public record Codec<A>(Function<A, Object> encode, Function<Object, A> decode) {
	/**
	 * Passes values through unchanged, whereas the real Codec encodes through DynamicOps.
	 */
	public static final Codec<Long> LONG = new Codec<>(value -> value, Long.class::cast);

	public Codec<List<A>> listOf() { return new Codec<>(list -> list.stream().map(encode).toList(), data -> ((List<?>) data).stream().map(decode).toList()); }
	public <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return new Codec<>(value -> encode.apply(from.apply(value)), data -> to.apply(decode.apply(data))); }
}
