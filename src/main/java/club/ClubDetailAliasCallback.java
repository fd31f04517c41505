/*
 * Adds nothing to ClubDetailCallback; its implementers receive the same onClubDetailLoaded call.
 */
package club;

public interface ClubDetailAliasCallback extends ClubDetailCallback {

}
