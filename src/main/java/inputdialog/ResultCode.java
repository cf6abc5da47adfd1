package inputdialog;

/**
 * How an input dialog was left: OK for a confirmed or plain close, CANCEL for a cancel.
 */
public enum ResultCode {
    OK,
    CANCEL
}
