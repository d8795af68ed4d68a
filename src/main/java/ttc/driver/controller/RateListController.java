/*
 * Offers one read-only endpoint, under /api/rate-lists rather than the /ttc prefix of the sibling
 * controllers, that returns every rate list from RateListService as RateListDTO objects.
 */
package ttc.driver.controller;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import ttc.driver.dto.RateListDTO;
import ttc.driver.service.RateListService;

@RestController
@RequestMapping("/api/rate-lists")
public class RateListController {

    @Autowired
    private RateListService rateListService;

    // Endpoint to get all RateLists
    @GetMapping
    public List<RateListDTO> getAllRateLists() {
        return rateListService.getAllRateLists();
    }
}
