// Stand-in for BidMachine's Executable (the BidMachine SDK is not served here): the one-argument
// action interface that merged library code implements.
package io.bidmachine;

public interface Executable<T> {

    void execute(T value);
}
