/*
 * Kotlin zero-argument function object that returns a fragment's arguments Bundle, used as the
 * Bundle source for NavArgsLazy. When the fragment has no arguments it throws an
 * IllegalStateException naming the fragment instead of returning null.
 */
package com.valsaro.workoutplanner.ui.createworkout;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    @Override
    public final Bundle invoke() {
        Bundle fragmentArgs = fragment.getArguments();

        if (fragmentArgs != null) {
            return fragmentArgs;
        } else {
            // String.valueOf puts the fragment's toString into the message, for example "Fragment
            // X has null arguments".
            String fragmentName = String.valueOf(fragment);
            StringBuilder message = new StringBuilder();
            message.append("Fragment ");
            message.append(fragmentName);
            message.append(" has null arguments");
            throw new IllegalStateException(message.toString());
        }
    }

    public ArgumentsProvider(Fragment fragment) {
        // Arity 0 matches Function0, since invoke takes no parameters.
        super(0);
        this.fragment = fragment;
    }
}
