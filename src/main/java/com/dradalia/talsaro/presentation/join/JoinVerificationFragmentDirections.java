/*
 * Builds the navigation action that leads from the verification screen to the id-and-password
 * screen and carries one string argument, mJoinItem. The static factory checks the string and
 * returns an action object that keeps it in a map. A setter can replace it, and the Navigation
 * library reads getActionId and getArguments to perform the move. equals, hashCode and toString
 * all read the argument through getMJoinItem together with the action id.
 */
package com.dradalia.talsaro.presentation.join;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class JoinVerificationFragmentDirections {
    @NonNull
    public static ActionJoinVerificationFragmentToJoinIdPwdFragment
        actionJoinVerificationFragmentToJoinIdPwdFragment(@NonNull String mJoinItem) {
        return new ActionJoinVerificationFragmentToJoinIdPwdFragment(mJoinItem);
    }

    public static class ActionJoinVerificationFragmentToJoinIdPwdFragment implements NavDirections {
        /**
         * Argument store keyed by argument name; the key string is reused as the Bundle key in
         * getArguments.
         */
        private final HashMap values = new HashMap();

        /**
         * A null argument throws IllegalArgumentException, so every constructed action holds a
         * non-null mJoinItem.
         */
        private ActionJoinVerificationFragmentToJoinIdPwdFragment(@NonNull String mJoinItem) {
            if (mJoinItem == null) {
                throw new IllegalArgumentException("Argument \"mJoinItem\" is marked as non-null but was passed a null value.");
            } else {
                values.put("mJoinItem", mJoinItem);
            }
        }

        /**
         * Overwrites mJoinItem and returns this for chaining; null is rejected as in the
         * constructor.
         */
        @NonNull
        public ActionJoinVerificationFragmentToJoinIdPwdFragment setMJoinItem
                (@NonNull String mJoinItem) {
            if (mJoinItem == null) {
                throw new IllegalArgumentException("Argument \"mJoinItem\" is marked as non-null but was passed a null value.");
            } else {
                values.put("mJoinItem", mJoinItem);
                return this;
            }
        }

        /**
         * Copies mJoinItem into a fresh Bundle when its key is present, which holds after
         * construction.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (values.containsKey("mJoinItem")) {
                String mJoinItem = (String) values.get("mJoinItem");
                __outBundle.putString("mJoinItem", mJoinItem);
            }

            return __outBundle;
        }

        /**
         * Navigation resource id of this move; equals and hashCode also use it.
         */
        public int getActionId() {
            return R.id.action_joinVerificationFragment_to_joinIdPwdFragment;
        }

        /**
         * Returns the non-null string passed in, because the constructor and setter never store
         * null.
         */
        @Nullable
        public String getMJoinItem() {
            return (String) values.get("mJoinItem");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                JoinVerificationFragmentDirections.ActionJoinVerificationFragmentToJoinIdPwdFragment that =
                        (JoinVerificationFragmentDirections.ActionJoinVerificationFragmentToJoinIdPwdFragment) object;
                // Key presence is compared before the value, so a missing key is not mistaken for
                // a key mapped to null.
                if (this.values.containsKey("mJoinItem") !=
                        that.values.containsKey("mJoinItem")) {
                    return false;
                } else {
                    if (this.getMJoinItem() != null ?
                            !this.getMJoinItem().equals(that.getMJoinItem()) :
                            that.getMJoinItem() != null) {
                        return false;
                    } else {
                        // Both objects are the same class and return the same constant, so this
                        // yields true once the arguments match.
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Starts from 1 and folds the argument hash, then the action id, with multiplier 31; an
         * argument hash a gives (31 + a) * 31 + id, wrapping on int overflow.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result +
                    (this.getMJoinItem() != null ? this.getMJoinItem().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Prints the action id and then the argument, for example "(actionId=...){mJoinItem=x}".
         */
        public String toString() {
            return "ActionJoinVerificationFragmentToJoinIdPwdFragment(actionId=" +
                    this.getActionId() +
                    "){mJoinItem=" +
                    this.getMJoinItem() +
                    "}";
        }
    }
}
