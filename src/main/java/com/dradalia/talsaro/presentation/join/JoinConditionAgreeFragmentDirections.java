/*
 * Builds the navigation action that leads from the condition-agree screen to the user-info screen
 * and carries two string arguments, mJoinItem and dialCode. The static factory checks both strings
 * and returns an action object that keeps them in a map. Setters can replace either value, and the
 * Navigation library reads getActionId and getArguments to perform the move. equals, hashCode and
 * toString read the same map through the getters, so two actions are equal only when both
 * arguments and the action id match.
 */
package com.dradalia.talsaro.presentation.join;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class JoinConditionAgreeFragmentDirections {
    @NonNull
    public static ActionJoinConditionAgreeFragmentToJoinUserInfoFragment actionJoinConditionAgreeFragmentToJoinUserInfoFragment(
            @NonNull String mJoinItem, @NonNull String dialCode) {
        // Single public way to obtain the action; the private constructor performs the null
        // checks.
        return new ActionJoinConditionAgreeFragmentToJoinUserInfoFragment(mJoinItem, dialCode);
    }

    public static class ActionJoinConditionAgreeFragmentToJoinUserInfoFragment implements NavDirections {
        /**
         * Argument store keyed by argument name; the same strings become the Bundle keys in
         * getArguments, so a key renamed here must be renamed there too.
         */
        private final HashMap values = new HashMap();

        /**
         * A null for either argument throws IllegalArgumentException, so a constructed action
         * always holds both keys with non-null values; mJoinItem is stored before dialCode is
         * checked, but the object is discarded if the throw happens.
         */
        private ActionJoinConditionAgreeFragmentToJoinUserInfoFragment(@NonNull String mJoinItem,
                @NonNull String dialCode) {
            if (mJoinItem == null) {
                throw new IllegalArgumentException("Argument \"mJoinItem\" is marked as non-null but was passed a null value.");
            } else {
                values.put("mJoinItem", mJoinItem);
                if (dialCode == null) {
                    throw new IllegalArgumentException("Argument \"dialCode\" is marked as non-null but was passed a null value.");
                } else {
                    values.put("dialCode", dialCode);
                }
            }
        }

        /**
         * Overwrites mJoinItem and returns this so calls can be chained; null is rejected exactly
         * as in the constructor.
         */
        @NonNull
        public ActionJoinConditionAgreeFragmentToJoinUserInfoFragment setMJoinItem
                (@NonNull String mJoinItem) {
            if (mJoinItem == null) {
                throw new IllegalArgumentException("Argument \"mJoinItem\" is marked as non-null but was passed a null value.");
            } else {
                values.put("mJoinItem", mJoinItem);
                return this;
            }
        }

        /**
         * Overwrites dialCode the same way and returns this for chaining.
         */
        @NonNull
        public ActionJoinConditionAgreeFragmentToJoinUserInfoFragment setDialCode
                (@NonNull String dialCode) {
            if (dialCode == null) {
                throw new IllegalArgumentException("Argument \"dialCode\" is marked as non-null but was passed a null value.");
            } else {
                values.put("dialCode", dialCode);
                return this;
            }
        }

        /**
         * Copies each present value into a fresh Bundle under its map key; since the constructor
         * stores both keys, both strings are always written.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (values.containsKey("mJoinItem")) {
                String mJoinItem = (String) values.get("mJoinItem");
                __outBundle.putString("mJoinItem", mJoinItem);
            }

            if (values.containsKey("dialCode")) {
                String dialCode = (String) values.get("dialCode");
                __outBundle.putString("dialCode", dialCode);
            }

            return __outBundle;
        }

        /**
         * Navigation resource id of this move; equals and hashCode also use it.
         */
        public int getActionId() {
            return R.id.action_joinConditionAgreeFragment_to_joinUserInfoFragment;
        }

        /**
         * Although annotated nullable, this returns the non-null string passed in, because the
         * constructor and setters never store null.
         */
        @Nullable
        public String getMJoinItem() {
            return (String) values.get("mJoinItem");
        }

        @Nullable
        public String getDialCode() {
            return (String) values.get("dialCode");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                JoinConditionAgreeFragmentDirections.ActionJoinConditionAgreeFragmentToJoinUserInfoFragment that =
                        (JoinConditionAgreeFragmentDirections.ActionJoinConditionAgreeFragmentToJoinUserInfoFragment) object;
                // Key presence is compared before the values, so a missing key is not mistaken for
                // a key mapped to null.
                if (this.values.containsKey("mJoinItem") !=
                        that.values.containsKey("mJoinItem")) {
                    return false;
                } else {
                    if (this.getMJoinItem() != null ?
                            !this.getMJoinItem().equals(that.getMJoinItem()) :
                            that.getMJoinItem() != null) {
                        return false;
                    } else if (this.values.containsKey("dialCode") !=
                            that.values.containsKey("dialCode")) {
                        return false;
                    } else {
                        if (this.getDialCode() != null ?
                                !this.getDialCode().equals(that.getDialCode()) :
                                that.getDialCode() != null) {
                            return false;
                        } else {
                            // Reached only when both arguments match; both objects are the same
                            // class and return the same constant, so this yields true.
                            return this.getActionId() == that.getActionId();
                        }
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Folds mJoinItem, dialCode and the action id with multiplier 31 starting from 1, in the
         * order equals checks them; with argument hashes a and b the result is ((31 + a) * 31 + b)
         * * 31 + id, wrapping on int overflow.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result +
                    (this.getMJoinItem() != null ? this.getMJoinItem().hashCode() : 0);
            result = 31 * result +
                    (this.getDialCode() != null ? this.getDialCode().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Prints the action id and then both arguments, for example "(actionId=...){mJoinItem=x,
         * dialCode=y}".
         */
        public String toString() {
            return "ActionJoinConditionAgreeFragmentToJoinUserInfoFragment(actionId=" +
                    this.getActionId() +
                    "){mJoinItem=" +
                    this.getMJoinItem() +
                    ", dialCode=" +
                    this.getDialCode() +
                    "}";
        }
    }
}
