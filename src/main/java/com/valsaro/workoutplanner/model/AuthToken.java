/*
 * Value holder that pairs an account key with a token string; only the token carries the Gson name
 * and expose annotations. Equality and hashing cover both fields and treat null as a value.
 */
package com.valsaro.workoutplanner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthToken {

  private Integer accountPk;

  @SerializedName("token")
  @Expose
  private String token;

  public AuthToken(Integer accountPk, String token) {
      this.accountPk = accountPk;
      this.token = token;
  }

  public final Integer getAccountPk() {
      return accountPk;
  }

  public final String getToken() {
      return token;
  }

  /**
   * Mask bit 1 replaces accountPk with -1 and mask bit 2 replaces token with null, ignoring the
   * passed values; mask 3 gives (-1, null).
   */
  public AuthToken(Integer accountPk, String token, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? Integer.valueOf(-1) : accountPk, (mask & 2) != 0 ? null : token);
  }

  /**
   * Passes mask 3, so this constructor yields accountPk -1 and token null.
   */
  public AuthToken() {
      this(null, null, 3, null);
  }

  public boolean equals(Object o) {
      if (this != o) {
          if (o instanceof AuthToken) {
              AuthToken other = (AuthToken) o;
              if (Intrinsics.areEqual(this.accountPk, other.accountPk) && Intrinsics.areEqual(this.token, other.token)) {
                  return true;
              }
          }
          return false;
      }
      return true;
  }

  public int hashCode() {
      Integer accountPk = this.accountPk;
      // accountPk 5 with a null token gives 5*31 + 0 = 155.
      int h = (accountPk != null ? accountPk.hashCode() : 0) * 31;
      String token = this.token;
      return h + (token != null ? token.hashCode() : 0);
  }

  public String toString() {
      return "AuthToken(account_pk=" + this.accountPk + ", token=" + this.token + ")";
  }
}
