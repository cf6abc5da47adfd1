// Stand-in for an unidentified library type under its shrunk name oa.a_2 (the library is not
// served here): a test on one value, which merged dispatchers (o_2, p_2) implement with test.
package oa;

public interface a_2 {

    boolean test(Object value);
}
