/*
 * Walks a web request through the library and prints each result. It builds a page whose size is
 * capped and a list of descending sort items. It then wraps rows in a success response, turns a
 * caught business exception into an error response, and tallies a batch with one recorded failure.
 */
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.aj.base.exception.BusException;
import org.aj.base.order.WebOrderItem;
import org.aj.base.page.WebPage;
import org.aj.base.pojo.bo.BatchBaseBo;
import org.aj.base.web.response.ResponseResult;

/**
 * A web service's use of the library: run with java -cp target/classes example/Example.java
 */
public class Example {
    public static void main(String[] args) {
        // A request asks for 5000 rows a page; the page caps it at 1000.
        WebPage page = new WebPage(1, 5000);
        System.out.println("page size: " + page.getPageSize() + ", paging: " + page.isPagination());

        // Each column becomes its own descending item, kept in the order the columns are passed.
        List<WebOrderItem> orders = WebOrderItem.descs("createTime", "id");
        System.out.println("order by: " + orders);

        List<String> rows = Arrays.asList("alice", "bob");
        // The rows go into the result map under the "rows" key, with status 1 and code 200.
        ResponseResult<Map<String, Object>> list = ResponseResult.getSuccessResultPackageList("found", rows);
        System.out.println("list: " + list);

        try {
            throw new BusException("user not found", "404");
        } catch (BusException e) {
            // The string code "404" converts to the integer 404; a null or non-numeric code would
            // give 601 instead.
            ResponseResult error = ResponseResult.getErrorResult(e.getErrorMsg(), e.codeConvertToInteger());
            System.out.println("error: " + error + ", isError: " + error.isError());
        }

        BatchBaseBo<String> batch = new BatchBaseBo<>();
        // addFailRecord only appends to the fail list and leaves failNum alone, so both counts are
        // set here; success is then 3 - 1 = 2.
        batch.setTotalNum(3);
        batch.setFailNum(1);
        batch.addFailRecord(ResponseResult.error("bad row", "carol"));
        // toStringOfNoResult prints the fail record without its "carol" result.
        System.out.println("batch: " + batch.getSuccessNum() + " of " + batch.getTotalNum()
                + " succeeded, failed: " + batch.getFailList().get(0).toStringOfNoResult());
    }
}
