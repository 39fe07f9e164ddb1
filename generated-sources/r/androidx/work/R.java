package androidx.work;

public final class R {
  public static final class bool {
    public static final int enable_system_alarm_service_default = 0x7f100001;
    public static final int enable_system_foreground_service_default = 0x7f100003;
    public static final int enable_system_job_service_default = 0x7f100002;
    public static final int workmanager_test_configuration = 0x7f100004;
  }
}
