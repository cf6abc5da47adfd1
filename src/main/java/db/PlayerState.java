package db;

import androidx.databinding.BaseObservable;

/**
 * The checksum row of a download's details: the hash worked out for the downloaded file (value) and
 * how far that work is (status). Observers are told through property ids 20 (value), 21 and 12
 * (status), as the dispatchers h0_2 kind 3 and o_2 kind 7 notify them.
 */
public class PlayerState extends BaseObservable {

    /** Where the checksum calculation stands. */
    public enum PlayerStatus {
        UNKNOWN,
        CALCULATION,
        CALCULATED
    }

    public String value;
    public PlayerStatus status = PlayerStatus.UNKNOWN;
}
