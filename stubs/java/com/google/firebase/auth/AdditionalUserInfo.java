// Stand-in (stubs/): part of Firebase Authentication, which no registry serves (see FirebaseAuth).
package com.google.firebase.auth;

public interface AdditionalUserInfo {
}
