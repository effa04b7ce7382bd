// Stand-in for DataFixerUpper's codec, a plain marker here; no part of the mod.
package com.mojang.serialization;

public interface Codec<A> {
    static Codec<Double> doubleRange(double minInclusive, double maxInclusive) {
        return new Codec<>() {
        };
    }
}
