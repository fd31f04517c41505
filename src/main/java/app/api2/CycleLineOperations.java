/*
 * Request methods the dispatcher exposes; each answers through the DataCallback given, by way of
 * the dispatcher's route methods.
 */
package app.api2;

import com.valmetor.cap.bean.CycleLine;

public interface CycleLineOperations {

    void fetchPage(int page, DataCallback callback);

    void fetchLinesPage(int page, CycleLine line, DataCallback callback);

    void fetchLine(CycleLine cycleLine, DataCallback callback);

    void removeLine(CycleLine cycleLine, final DataCallback callback);
}
