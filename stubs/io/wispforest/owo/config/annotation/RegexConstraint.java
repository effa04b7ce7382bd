// Stand-in for owo-lib's option constraint; no part of the mod.
package io.wispforest.owo.config.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RegexConstraint {
    String value();
}
