/*
 * Supplies invite messages and an invite URL, a usability flag, and paired eun encoding and
 * decoding.
 */
package app.network.api;

public interface FamilyInviteService {
	String getFamilyInviteOnBoardingMessage();

	String getFamilyInviteMessage();

	boolean canUsingFamilyInvite();

	String getInviteUrl();

	String encodeEun(String eun);
	String decodeEun(String eun);
}
