package B2;

import i4.c_2;

// The caller's navigation options block (a Function1 on the options builder).
public interface j_2 extends c_2 {
}
