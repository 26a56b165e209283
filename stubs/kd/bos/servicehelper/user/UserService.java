// Stand-in for the platform.
package kd.bos.servicehelper.user;

public class UserService {
}
